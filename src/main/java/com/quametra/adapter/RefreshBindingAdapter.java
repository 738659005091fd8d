package com.quametra.adapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a refresh layout's pull-to-refresh and load-more to the model's commands. The listener is
 * replaced on every binding; a null command leaves that gesture without an action.
 */
public class RefreshBindingAdapter {

    public static void onRefreshCommand(TwinklingRefreshLayout layout, final BindingCommand refreshCommand,
                                        final BindingCommand loadMoreCommand) {
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (refreshCommand != null) {
                    refreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (loadMoreCommand != null) {
                    loadMoreCommand.execute();
                }
            }
        });
    }
}
