// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the view shown
// below the content while it is pulled up and while more is loading.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** fraction = pulled distance / bottomHeight. */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** Loading is over; back to the initial look. */
    void reset();
}
