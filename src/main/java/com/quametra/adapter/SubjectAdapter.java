/*
 * Shows a list of subject names and highlights the row at selectedPosition with a white background
 * and green text. Every other row gets a transparent background and dark text. The caller moves
 * the highlight through setSelectedPosition and then refreshes the list.
 */
package com.quametra.adapter;

import anno.httpconnection.httpslib.enity.Subject;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltenor.ai.R;

import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<Subject, BaseViewHolder> {
    /**
     * Defaults to 0, so the first subject is highlighted before any selection is made.
     */
    private int selectedPosition;

    public SubjectAdapter(List<Subject> data) {
        super(R.layout.item_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Subject item) {
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getSname()));
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight from a previous position.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setBackgroundColor(R.id.layout_root, mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_44B979));
        } else {
            holder.setBackgroundColor(R.id.layout_root, mContext.getResources().getColor(android.R.color.transparent));
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_272727));
        }
    }

    /**
     * Only stores the index. The rows keep their old colours until the adapter is notified.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
