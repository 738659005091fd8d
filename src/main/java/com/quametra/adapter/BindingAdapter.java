package com.quametra.adapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The refresh/load-more commands of a refresh layout, under the names some bindings use; all are
 * RefreshBindingAdapter.onRefreshCommand.
 */
public class BindingAdapter {

    public static void bindRefreshCommand(TwinklingRefreshLayout layout, BindingCommand refresh, BindingCommand loadMore) {
        RefreshBindingAdapter.onRefreshCommand(layout, refresh, loadMore);
    }

    public static void setRefreshCommands(TwinklingRefreshLayout layout, BindingCommand refresh, BindingCommand loadMore) {
        RefreshBindingAdapter.onRefreshCommand(layout, refresh, loadMore);
    }

    public static void bindCommands(TwinklingRefreshLayout layout, BindingCommand refresh, BindingCommand loadMore) {
        RefreshBindingAdapter.onRefreshCommand(layout, refresh, loadMore);
    }
}
