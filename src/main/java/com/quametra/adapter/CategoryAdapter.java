/*
 * Shows categories as an accordion. Each row shows the category name and its major count, and only
 * the row at selectedPosition is coloured green, shows the selected arrow and displays its nested
 * list of majors. Every bind builds a fresh MajorAdapter for that nested list. Clicking a major
 * opens WebActivity on that major's detail page. The caller changes selectedPosition and must
 * refresh the rows itself, since the setter only stores the value.
 */
package com.quametra.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anno.httpconnection.httpslib.enity.Category;
import anno.httpconnection.httpslib.enity.Major;

import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltenor.ai.R;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    /**
     * Starts at -1, which matches no layout position, so every category begins collapsed.
     */
    private int selectedPosition = -1;

    public CategoryAdapter(List<Category> data) {
        super(R.layout.item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Category category) {
        holder.setText(R.id.tv_name, StringUtils.null2Length0(category.getCname()));
        // getMajors must not be null. Its size drives the count label, so 12 majors shows "12个专业".
        holder.setText(R.id.tv_count, category.getMajors().size() + "个专业");

        RecyclerView rvMajor = holder.getView(R.id.rv_major);
        // A new layout manager and adapter are attached on each bind, because a recycled row may
        // previously have shown another category's majors.
        rvMajor.setLayoutManager(new LinearLayoutManager(mContext));
        final MajorAdapter majorAdapter = new MajorAdapter(category.getMajors());
        rvMajor.setAdapter(majorAdapter);
        majorAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMajorClick(adapter, view, position);
        });

        // Only the selected row's major list is VISIBLE. All other rows hide theirs with GONE, so
        // they take up no space.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_44B979));
            holder.setTextColor(R.id.tv_count, mContext.getResources().getColor(R.color.text_44B979));
            holder.setImageResource(R.id.iv_right, R.drawable.search_major_selected_arrow);
            rvMajor.setVisibility(View.VISIBLE);
        } else {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_272727));
            holder.setTextColor(R.id.tv_count, mContext.getResources().getColor(R.color.text_272727));
            holder.setImageResource(R.id.iv_right, R.drawable.search_major_unselected_arrow);
            rvMajor.setVisibility(View.GONE);
        }
    }

    private void onMajorClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the clicked major from the nested adapter's own data, so position indexes that
        // category's majors, not the list of categories.
        Major major = (Major) adapter.getData().get(position);

        Intent intent = new Intent(mContext, WebActivity.class);
        // Builds the detail URL from the base URL plus the major id. A major with mid 305 loads
        // .../daodao/major/detail?major_id=305.
        intent.putExtra("key_url", ApiConstants.BASE_URL
                + "/daodao/major/detail?major_id="
                + major.getMid());
        intent.putExtra("key_title", "标题");
        mContext.startActivity(intent);
    }

    /**
     * Only stores the index. The caller must notify the adapter before the new expanded state is
     * drawn.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
