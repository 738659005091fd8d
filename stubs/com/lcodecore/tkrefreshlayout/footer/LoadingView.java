// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the spinning
// loading footer. It is an indeterminate progress spinner (drawable settable with setArrowResource),
// shown while the content is pulled up or more is loading; on its own in a layout it spins while
// visible.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends ProgressBar implements IBottomView {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setArrowResource(int resId) {
        setIndeterminateDrawable(getContext().getResources().getDrawable(resId));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        setVisibility(VISIBLE);
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        setVisibility(VISIBLE);
    }

    @Override
    public void reset() {
        setVisibility(INVISIBLE);
    }
}
