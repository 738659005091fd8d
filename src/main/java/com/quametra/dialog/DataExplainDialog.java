package com.quametra.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.veltenor.ai.R;

/**
 * 数据来源说明: the job report's note on where its data comes from, closed with its button.
 */
public class DataExplainDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.job_report_data_explain_title)
                .setMessage(R.string.job_report_data_explain)
                .setPositiveButton(R.string.yes, null)
                .create();
    }
}
