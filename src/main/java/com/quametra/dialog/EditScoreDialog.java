/*
 * Lets the user change their academic year, a change the dialog text offers once. A bottom dialog
 * shows an entry row that opens EditScoreAcademicYearDialog, and the picked year is shown as a
 * grade label built by formatGrade. Each pick disables the OK button and starts a five-second
 * countdown, and canSubmit becomes true only when that countdown reaches zero. Tapping OK then
 * posts the year to the server through HttpClient. A shared instance from getInstance carries the
 * public shown flag: views being built set it, and a successful update clears it.
 */
package com.quametra.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.util.DateFormats;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.major.MajorCallback;
import aona.architecture.commen.ipin.api.RxSchedulers;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 修改成绩对话框
 *
 */
public class EditScoreDialog extends DialogFragment {

    /**
     * Lazily creates one shared instance with double-checked locking. The volatile field makes the
     * fully constructed object visible to other threads once it is assigned. Fragments built
     * directly through the constructors are separate objects from this one.
     */
    public static EditScoreDialog getInstance() {
        if (instance == null) {
            synchronized (EditScoreDialog.class) {
                if (instance == null) {
                    instance = new EditScoreDialog();
                }
            }
        }
        return instance;
    }

    private static volatile EditScoreDialog instance;

    /**
     * Both public flags start false. Public, as the framework re-creates a dialog fragment through
     * its no-argument constructor.
     */
    public EditScoreDialog() {
        shown = false;
        editLocked = false;
    }

    private View rootView;
    private TextView okButton;
    private TextView gradeNameText;
    private View editInput;
    /**
     * Raw JSON from the arguments, passed unparsed to the year picker.
     */
    private String academicYearsJson;
    /**
     * The last year picked, sent to the server only once canSubmit is true.
     */
    private int academicYear;
    /**
     * Seconds left before OK unlocks, counting down from 5.
     */
    private int countdown;
    /**
     * Gate for the OK action. It stays false until a year has been picked and that pick's
     * countdown has finished.
     */
    private boolean canSubmit;
    private Disposable countdownDisposable;
    public boolean shown;
    public boolean editLocked;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_score, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * Arguments are set only when tip is non-null. Both keys are then stored, and the academic
     * years value may itself be null.
     */
    public EditScoreDialog(String tip, String academicYears) {
        if (tip != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tip_title", tip);
            bundle.putSerializable("academic_years", academicYears);
            setArguments(bundle);
        }
    }

    /**
     * Runs only after the countdown has unlocked submission. It sends {"academic_year": year} and
     * shows a loading dialog that both the success and the error path dismiss.
     */
    private void submitAcademicYear() {
        if (!canSubmit)
            return;
        cancelCountdown();
        // 选年级后点确定
        JSONObject params = new JSONObject();
        params.put("academic_year", academicYear);
        LoadingDialogHelper.showLoading(getActivity());
        HttpClient.getInstance().updateAcademicYear(HttpClient.toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        handleResult(o);
                    }

                    public void handleResult(Object obj) throws Exception {
                        LoadingDialogHelper.dismissLoading();
                        RetrofitResultMessage result = (RetrofitResultMessage) obj;
                        // A code of 0 means success: the shared instance's shown flag is cleared
                        // and this fragment closes. Any other code keeps the dialog open and shows
                        // the server message as a toast, so the user can try again.
                        if (result.getCode() == 0) {
                            // 关闭对话框
                            EditScoreDialog.getInstance().shown = false;
                            EditScoreDialog.this.dismiss();
                        } else {
                            ToastUtils.showToast(EditScoreDialog.this.getActivity(), result.getMessage());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        handleError(o);
                    }

                    public void handleError(Object obj) throws Exception {
                        LoadingDialogHelper.dismissLoading();
                        // A failed request leaves the dialog open, shows the exception text as a
                        // toast and logs it.
                        Throwable result = (Throwable) obj;
                        ToastUtils.showToast(EditScoreDialog.this.getActivity(), result.toString());
                        AppLogger.d("ipin", "Throwable--" + result.toString()); // 日志
                    }
                });
    }

    private void initViews(View rootView) {
        // Sets shown on the shared instance from getInstance, which submitAcademicYear clears
        // after a successful update.
        EditScoreDialog.getInstance().shown = true;
        getDialog().setCanceledOnTouchOutside(false);
        // Reads the arguments without a null check, so the dialog must be created through the
        // two-argument constructor with a non-null tip.
        String tip = (String) getArguments().getSerializable("tip_title");
        academicYearsJson = (String) getArguments().getSerializable("academic_years");
        if (!TextUtils.isEmpty(tip)) {
            ((TextView) rootView.findViewById(R.id.tv_content)).setText(tip);
        }
        editInput = rootView.findViewById(R.id.edit_input);
        editInput.setOnClickListener(this::showAcademicYearPicker);
        gradeNameText = (TextView) rootView.findViewById(R.id.tv_edit_grade_name);
        okButton = (TextView) rootView.findViewById(R.id.tv_ok);
        okButton.setOnClickListener(this::onOkClicked);

        // 设置可修改次数
        SpannableString ss = new SpannableString("仅可修改 " + "1次");
        ss.setSpan(new AbsoluteSizeSpan(12, true), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#646464")), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#272727")), 5, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 5, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView modifyCountText = (TextView) rootView.findViewById(R.id.tv_edit_count);
        modifyCountText.setText(ss);
    }

    /**
     * showNow adds the picker synchronously, and listener is set right after, before any tap can
     * reach it. The picker's message text carries the year and is parsed here as an int, so a
     * non-numeric message throws NumberFormatException.
     */
    private void showAcademicYearPicker(View view) {
        EditScoreAcademicYearDialog madADialog = new EditScoreAcademicYearDialog(academicYearsJson);
        madADialog.showNow(getActivity().getSupportFragmentManager(), "");
        madADialog.listener = new MajorCallback() {
            @Override
            public void doSuc(RetrofitResultMessage message) {
                onYearSelected(Integer.parseInt(message.getMessage()));
            }
        };
    }

    private void onOkClicked(View view) {
        if (canSubmit) {
            // 选年级后点确定
            submitAcademicYear();
        }
    }

    /**
     * Maps a graduation year to a label, and years of 1000 or less skip the calculation. The
     * reference moment is 23:59:59 on 31 August of gradeYear, and monthCount is sorted into
     * twelve-month bands. For example, 20 months fails the 12 check and passes the 24 check,
     * giving the second band's label after gradeYear. Any case outside the bands returns the same
     * suffix as the first band: more than 108 months, a non-positive timeBetween, or a small year.
     */
    public static String formatGrade(int gradeYear) {
        if (gradeYear > 1000) {
            // 年级转换
            Date currentDate = new Date();
            Date graduationDate = DateFormats.parse(gradeYear + "-08-31 23:59:59", "yyyy-MM-dd HH:mm:ss");
            long monthCount = DateFormats.monthsBetween(currentDate, graduationDate);

            // The band label is used only when DateFormats.timeBetween returns a positive value
            // for this order of arguments. Otherwise the method falls through to the default
            // label.
            long timeCount = DateFormats.timeBetween(graduationDate, currentDate);
            if (timeCount > 0) {
                String grade = null;
                if (monthCount <= 12) {
                    grade = "高三";
                } else if (monthCount <= 24) {
                    grade = "高二";
                } else if (monthCount <= 36) {
                    grade = "高一";
                } else if (monthCount <= 48) {
                    grade = "九年级";
                } else if (monthCount <= 60) {
                    grade = "八年级";
                } else if (monthCount <= 72) {
                    grade = "七年级";
                } else if (monthCount <= 84) {
                    grade = "六年级";
                } else if (monthCount <= 96) {
                    grade = "五年级";
                } else if (monthCount <= 108) {
                    grade = "四年级";
                }
                if (grade != null) {
                    return gradeYear + "年 (现" + grade + ")";
                }
            }
        }
        return gradeYear + "年 (现高三)";
    }

    /**
     * Every pick, including a repeat of the same year, locks OK again and restarts the full
     * five-second wait.
     */
    private void onYearSelected(int year) {
        academicYear = year;
        gradeNameText.setText(formatGrade(year));
        gradeNameText.setTextColor(getContext().getColor(R.color.text_272727));
        setSubmitEnabled(false);
        startCountdown();
    }

    /**
     * Disabling only swaps the background, because startCountdown writes the countdown text.
     * Enabling restores the plain label.
     */
    private void setSubmitEnabled(boolean enabled) {
        canSubmit = enabled;
        if (enabled) {
            okButton.setBackgroundResource(R.drawable.edit_score_5);
            okButton.setText("确定");
        } else {
            okButton.setBackgroundResource(R.drawable.edit_score_4);
        }
    }

    /**
     * The text shows 5 s at once because interval emits its first item after one second. Each tick
     * decrements the count, showing 4, 3, 2 and 1. On the fifth tick the count hits 0, the
     * subscription is disposed and submission unlocks, about five seconds after the pick. Any
     * earlier countdown is disposed first, so only one runs, and observeOn moves the button
     * updates onto the main thread.
     */
    private void startCountdown() {
        countdown = 5;
        okButton.setText("确定（5s）");

        cancelCountdown();
        countdownDisposable = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                onTick(o);
            }

            public void onTick(Object obj) throws Exception {
                Long tick = (Long) obj;
                countdown--;
                if (countdown <= 0) {
                    cancelCountdown();
                    setSubmitEnabled(true);
                } else {
                    okButton.setText("确定（" + countdown + "s）");
                }
            }
        }, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                onTickError(o);
            }

            public void onTickError(Object obj) throws Exception {
                ((Throwable) obj).printStackTrace();
            }
        });
    }

    /**
     * Clears the reference after disposing, so repeated calls do nothing.
     */
    protected void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Same window setup as the picker: transparent background, pinned to the bottom, full width
     * and content height.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

}
