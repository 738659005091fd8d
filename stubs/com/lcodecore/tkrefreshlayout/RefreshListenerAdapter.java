// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the refresh and
// load-more callbacks of the layout; override the ones wanted.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
