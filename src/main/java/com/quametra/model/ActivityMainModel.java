/*
 * Serves the main activity: an ad overlay, the guide pager, the privacy-policy consent dialog, the
 * voice-dialog entry and several network loads. setActivity must be called before the dialog, ad
 * click or voice commands run, since they all use that activity. Consent flows out through
 * AgreeCallback, either from the policy dialog's agree button or from skipping the guide. Home
 * data is fetched, converted to HomeResultMessage, kept in homeData and saved through
 * UserDataManager. App config, session messages and home config are returned as streams for the
 * caller to subscribe to.
 */
package com.quametra.model;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.AdInfo;
import anno.httpconnection.httpslib.enity.AppConfig;
import anno.httpconnection.httpslib.enity.InviteInfo;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import com.veltenor.ai.util.FullWidthConverter;
import aona.architecture.commen.ipin.widgets.VoiceDialog;
import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.quametra.utils.AnalyticsHelper;
import com.lorvavan.lib_common.retrofit.RxResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMainModel extends BaseViewModel {
    /**
     * Set through setAgreeCallback and used only by skipGuideCommand; the policy dialog uses the
     * callback passed to showPolicyDialog instead.
     */
    AgreeCallback agreeCallback;
    private FragmentActivity activity;
    /**
     * Only the first entry is used, by adClickCommand.
     */
    List<AdInfo> adList = new ArrayList<>();
    int countdownSeconds = 3;

    public ObservableField<String> adTitle = new ObservableField<>("");
    public ObservableField<Boolean> adVisible = new ObservableField<>(false);
    public ObservableField<Drawable> adImage = new ObservableField<>();
    public SingleLiveEvent<InviteInfo> inviteInfoEvent = new SingleLiveEvent<>();
    public HomeResultMessage homeData;

    /**
     * Glide target: in this class the overlay becomes visible only once the image has loaded, so a
     * pending or failed load shows no empty ad.
     */
    SimpleTarget<Drawable> adImageTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            adVisible.set(true);
            adImage.set(resource);
        }
    };

    private Runnable hideAdRunnable = new Runnable() {
        @Override
        public void run() {
            adVisible.set(false);
        }
    };

    public BindingCommand hideAdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            adVisible.set(false);
        }
    });

    public BindingCommand adClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With an empty list the click does nothing and the overlay stays up; otherwise the
            // overlay is hidden before the first ad's link opens.
            if (adList.size() > 0) {
                adVisible.set(false);
                WebLauncher.start(activity, adList.get(0).getSkip_url(), "", false);
            }
        }
    });

    public void loadInviteInfo() {
        // The request body is built from an empty map.
        HashMap hashMap =new HashMap();
        HttpClient.getInstance().getInviteInfo(HttpClient.toRequestBody(hashMap))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new io.reactivex.functions.Consumer<RxResponse<InviteInfo>>() {
                    @Override
                    public void accept(RxResponse<InviteInfo> rxResponse) throws Exception {
                        // Hands the response's data to observers of inviteInfoEvent; errors below
                        // are only logged.
                        inviteInfoEvent.setValue(rxResponse.getData());
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppLogger.d("HttpLog", "Throwable--" + throwable.toString());
                    }
                });
    }

    public ObservableList<GuideItemViewModel> guideItems = new ObservableArrayList<>();
    // 19: data binding variable id of the item view model
    public ItemBinding<GuideItemViewModel> guideItemBinding = ItemBinding.of(19, R.layout.activity_guider_item);
    /**
     * Five guide pages when isWmzy is set, four otherwise; the length decides how many pages
     * initGuide builds and which position counts as last.
     */
    public int[] guideImages = ApiConstants.isWmzy ?
            new int[]{R.drawable.icon_guide1_wmzy, R.drawable.icon_guide2_wmzy, R.drawable.icon_guide3_wmzy, R.drawable.icon_guide4_wmzy, R.drawable.icon_guide5_wmzy} :
            new int[]{R.drawable.icon_guide1, R.drawable.icon_guide2, R.drawable.icon_guide3, R.drawable.icon_guide4};

    public void initGuide(Context context) {
        // Appends one item per image without clearing guideItems, so a second call adds a second
        // full set of pages.
        for (int i = 0; i < guideImages.length; i++) {
            GuideItemViewModel recommendItemViewModel = new GuideItemViewModel(getApplication(), guideImages[i],context);
            guideItems.add(recommendItemViewModel);
        }
    }

    public ObservableInt finishButtonVisibility = new ObservableInt(View.GONE);
    public ObservableInt guideVisibility = new ObservableInt(View.VISIBLE);

    public BindingCommand onPageSelectedCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            // Reaching the last page shows the finish button, for example position 3 with four
            // pages; nothing in this class hides it again when paging back.
            if (position == guideItems.size() - 1) {
                finishButtonVisibility.set(View.VISIBLE);
            }
        }
    });

    public BindingCommand voiceDialogCommand = new BindingCommand(() -> ActivityMainModel.this.showVoiceDialog());

    private void showVoiceDialog() {
        // Passes null as the first argument and needs setActivity first for the fragment manager.
        VoiceDialog.checkAndShow(null, activity, activity.getSupportFragmentManager());
        AnalyticsHelper.onEvent("yy");
    }

    public BindingCommand skipGuideCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Hides the guide before reporting consent, and does nothing more when no callback was
            // set.
            guideVisibility.set(View.GONE);
            if (agreeCallback != null) {
                agreeCallback.onAgree();
            }
        }
    });

    public void setAgreeCallback(AgreeCallback agreeCallback) {
        this.agreeCallback = agreeCallback;
    }

    public ActivityMainModel(Application application) {
        super(application);
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the composed stream without subscribing; the caller subscribes and handles both
     * result and errors.
     */
    public Observable<RxResponse<AppConfig>> fetchAppConfig() {
        return HttpClient.getInstance()
                .getAppConfig()
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<RetrofitResultMessage> fetchMessage(int session_id) {
        return HttpClient.getInstance()
                .getSessionMessage(session_id)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<RetrofitResultMessage> fetchHomeConfig() {
        return HttpClient.getInstance().getHomeConfig()
                .compose(RxSchedulers.applySchedulers());
    }

    public void showPolicyDialog(AgreeCallback agreeCallback) {
        // Any loading dialog is dismissed first so it does not sit over the consent dialog.
        LoadingDialogHelper.dismissLoading();
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        // The dialog is shown before its window content is replaced, since show() installs the
        // AlertDialog's own layout and would overwrite a view set earlier.
        alertDialog.show();
        // Not cancelable, so back presses and outside taps cannot close it; only the agree or
        // cancel text does.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (null != window) {
            window.setContentView(R.layout.dialog_initmate);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_round_con15_white);
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Width is four fifths of the display, for example 1080 px gives 1080 * 4 / 5 = 864
            // px; integer division drops any remainder.
            window.setLayout(display.getWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_content = window.findViewById(R.id.tv_content);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);
            // Channel keys containing the checked literal get a different agree-button colour.
            if (ApiConstants.CHANNEL_KEY.contains("huawei")) {
                tv_agree.setTextColor(activity.getResources().getColor(R.color.text_272727));
            }
            String string = ApiConstants.isWmzy ? activity.getString(R.string.app_wmzy_lanch_message) : activity.getString(R.string.app_lanch_message);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Span positions are searched in the converted text, which is also the text shown, so
            // the indexes line up with what is displayed.
            String content = FullWidthConverter.toFullWidth(string);
            builder.append(content);
            // The first 《 starts the privacy-policy link; the span covers that bracket and the
            // next five characters.
            int start_1 = content.indexOf("《");
            ClickableSpan secrecyPolicyClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebLauncher.start(activity, AppUrls.PRIVACY_POLICY_URL,
                            activity.getString(R.string.login_new_policy_4), false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }
            };
            builder.setSpan(secrecyPolicyClick, start_1, start_1 + 6, 0);
            // The last 《 starts the user-agreement link, also six characters long; with only one 《
            // in the text both spans land on the same range.
            int start_2 = content.lastIndexOf("《");
            ClickableSpan termsServiceClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebLauncher.start(activity, AppUrls.USER_AGREEMENT_URL,
                            activity.getString(R.string.login_new_policy_21), false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }
            };
            builder.setSpan(termsServiceClick, start_2, start_2 + 6, 0);
            // LinkMovementMethod is what makes the ClickableSpans receive taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(builder, TextView.BufferType.SPANNABLE);

            // Declining ends the whole process rather than just closing the dialog.
            tv_cancel.setOnClickListener(v -> exitApp(v));

            // Agreeing reports consent through this method's parameter before dismissing, and the
            // dialog closes even when that callback is null.
            tv_agree.setOnClickListener(v -> onAgreeClick(agreeCallback, alertDialog, v));

        }
    }

    private static void exitApp(View v) {
        // killProcess ends this app's process, and System.exit(0) follows as a second way to stop
        // it.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private static void onAgreeClick(AgreeCallback agreeCallback, AlertDialog alertDialog, View v) {
        if (agreeCallback != null) {
            agreeCallback.onAgree();
        }
        alertDialog.dismiss();
    }

    /**
     * Called once the user consents, either from the policy dialog or when skipping the guide.
     */
    public interface AgreeCallback {
        void onAgree();
    }

    public void loadHomeData() {
        // Success goes to saveHomeData and failures are swallowed by ignoreError, leaving homeData
        // as it was.
        HttpClient.getInstance().getHomeData()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(ActivityMainModel.this::onHomeLoaded,
                        ActivityMainModel::ignoreError);
    }

    private void onHomeLoaded(RetrofitResultMessage retrofitResultMessage) throws Exception {
        saveHomeData(retrofitResultMessage);
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void saveHomeData(RetrofitResultMessage retrofitResultMessage) {
        JSONObject data = retrofitResultMessage.getData();
        // A response without data leaves homeData and the saved home result untouched.
        if (data != null) {
            // Converts the JSON data into HomeResultMessage, keeps it in homeData and persists it.
            homeData = data.toJavaObject(HomeResultMessage.class);
            UserDataManager.saveHomeResult(homeData);
        }
    }
}
