// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the view shown
// above the content while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction = pulled distance / headHeight. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** Refreshing has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Refreshing is over; back to the initial look. */
    void reset();
}
