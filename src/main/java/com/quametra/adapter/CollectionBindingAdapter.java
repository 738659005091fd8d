package com.quametra.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding adapters of lists and refresh layouts used by the com.quametra layouts.
 */
public class CollectionBindingAdapter {

    /**
     * The mine tab's menu rows: each row takes 55dp + 15dp, the list is as high as all its rows
     * and does not scroll by itself (the page scrolls). twoColumns is passed true by its layouts
     * and changes nothing.
     */
    public static void bindItems(RecyclerView recyclerView, boolean twoColumns, List items, ItemBinding itemBinding) {
        if (items == null || itemBinding == null) {
            return;
        }
        float density = recyclerView.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = (int) (70 * density * items.size());
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter();
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    /** True (the model's refresh is done) ends the pull-to-refresh; false leaves it as it is. */
    public static void setRefreshing(TwinklingRefreshLayout layout, boolean done) {
        if (done) {
            layout.finishRefreshing();
        }
    }

    /** True (the model's page load is done) ends the load-more; false leaves it as it is. */
    public static void setLoadMoreEnabled(TwinklingRefreshLayout layout, boolean done) {
        if (done) {
            layout.finishLoadmore();
        }
    }

    /** The selected state (drawn by the view's state-list drawable). */
    public static void setMarked(View view, boolean marked) {
        view.setSelected(marked);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
