/*
 * Binds each Major to an item_major row that shows only its name. CategoryAdapter creates one of
 * these for each expanded category and handles the clicks on its rows.
 */
package com.quametra.adapter;

import anno.httpconnection.httpslib.enity.Major;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltenor.ai.R;

import java.util.List;

public class MajorAdapter extends BaseQuickAdapter<Major, BaseViewHolder> {

    public MajorAdapter(List<Major> data) {
        super(R.layout.item_major, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Major item) {
        // StringUtils.null2Length0 is applied to the raw major name before it is displayed.
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getMname()));
    }
}
