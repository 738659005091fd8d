/*
 * Shows a list of academic-year strings, each formatted as a grade label, with a divider under
 * every row except the last. Tapping a row wraps the raw year string in a RetrofitResultMessage
 * and hands it to yearSelectListener. The caller assigns that listener after building the adapter.
 */
package com.quametra.adapter;

import android.view.View;

import anno.httpconnection.httpslib.message.RetrofitResultMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltenor.ai.R;
import com.quametra.dialog.EditScoreDialog;
import com.quametra.major.MajorCallback;

import java.util.List;

public class AcademicYearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AcademicYearAdapter(List<String> data) {
        super(R.layout.item_academic_year, data);
    }

    /**
     * Public callback that receives the tapped year. Its doSuc gets the unformatted year string as
     * the message.
     */
    public MajorCallback yearSelectListener;

    @Override
    protected void convert(BaseViewHolder holder, final String year) {
        // Each item must be integer text, because it goes through Integer.parseInt before
        // formatGrade; a non-numeric string throws NumberFormatException.
        holder.setText(R.id.tv_name, EditScoreDialog.formatGrade(Integer.parseInt(year)));
        // Hides the divider on the final row. With 4 items, position 3 equals 4 − 1, so its line
        // is set to GONE and rows 0 to 2 keep theirs.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            holder.setGone(R.id.view_line, false);
        } else {
            holder.setGone(R.id.view_line, true);
        }

        holder.getView(R.id.tv_name)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the original year string, not the formatted label, so the receiver
                        // gets the same value that was put in the list.
                        RetrofitResultMessage msg = new RetrofitResultMessage();
                        msg.setMessage(year);

                        yearSelectListener.doSuc(msg);
                    }
                });
    }
}
