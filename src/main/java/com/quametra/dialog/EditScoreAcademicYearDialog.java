/*
 * Shows a bottom sheet that lists academic years and reports the year the user taps. The year list
 * arrives as a JSON string in the fragment arguments. initViews parses it into strings and hands
 * them to AcademicYearAdapter. When the adapter reports a selection, the dialog forwards that
 * message to its public listener and then dismisses itself, so the caller must set listener before
 * the user can tap a year.
 */
package com.quametra.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anno.httpconnection.httpslib.message.RetrofitResultMessage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.adapter.AcademicYearAdapter;
import com.quametra.major.MajorCallback;

import java.util.ArrayList;
import java.util.List;

public class EditScoreAcademicYearDialog extends DialogFragment {

    private View rootView;
    private View closeButton;
    private List<String> academicYears;
    public MajorCallback listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_score_list, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        getDialog().setCanceledOnTouchOutside(false);
        Bundle args = getArguments();
        // If the arguments or the key are missing, yearsJson stays null, and that null flows
        // through to an empty year list rather than an exception.
        String yearsJson = args == null ? null : (String) args.getSerializable("academic_years");
        JSONObject object = yearsJson == null ? null : JSONObject.parseObject(yearsJson);

        JSONArray array = object == null ? null : object.getJSONArray("academic_years");
        academicYears = new ArrayList<>();
        // Expects an object such as {"academic_years":[3,7]}. Each element is read as an Integer
        // and stored as its decimal text, so the adapter receives "3" and "7". A null array skips
        // the loop.
        for (int i = 0; array != null && i < array.size(); i++) {
            academicYears.add(String.valueOf(array.getInteger(i)));
        }
        closeButton = rootView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this::onCloseClicked);

        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.recycle_academic_years);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        AcademicYearAdapter adapter = new AcademicYearAdapter(academicYears);
        list.setAdapter(adapter);
        // The callback reads listener at tap time rather than now, so a listener assigned after
        // showNow is still used. Forwarding happens before dismiss, so the caller receives the
        // value while this dialog is still attached.
        adapter.yearSelectListener = new MajorCallback() {
            @Override
            public void doSuc(RetrofitResultMessage message) {
                EditScoreAcademicYearDialog.this.listener.doSuc(message);
                EditScoreAcademicYearDialog.this.dismiss();
            }
        };
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public EditScoreAcademicYearDialog() {
    }

    /**
     * A null argument leaves the fragment without arguments, which initViews treats as an empty
     * year list.
     */
    public EditScoreAcademicYearDialog(String academicYears) {
        if (academicYears != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("academic_years", academicYears);
            setArguments(bundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets only the layout's own shapes show. The window is
        // then pinned to the bottom edge at full width and content height.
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
