// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): pull the
// content down past the header's height to refresh, or (when load-more is enabled) up past the
// footer's height to load more; the listener is told, and the content stays offset until
// finishRefreshing / finishLoadmore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final float headHeight;
    private final float maxHeight;
    private final int touchSlop;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean overScrollRefreshShow = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private float pulled;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Header and footer sizes are fixed at 60dp with a 120dp pull limit, and the attributes go
     * only to FrameLayout. The library reads its own layout attributes for these sizes and
     * switches.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
    }

    /**
     * Whether the header shows when a fling overscrolls the top. This layout moves only under the
     * finger (it has no fling overscroll), so there is no such moment; the setting is kept.
     */
    public void setOverScrollRefreshShow(boolean show) {
        this.overScrollRefreshShow = show;
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        header.getView().setTranslationY(-headHeight);
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) {
            removeView(bottomView.getView());
        }
        bottomView = bottom;
        addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.BOTTOM));
        bottom.getView().setTranslationY(headHeight);
    }

    public void finishRefreshing() {
        refreshing = false;
        offset(0);
        if (headerView != null) {
            headerView.reset();
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        offset(0);
        if (bottomView != null) {
            bottomView.reset();
        }
    }

    /** The scrolling child: the first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((headerView == null || child != headerView.getView()) && (bottomView == null || child != bottomView.getView())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Translations jump straight to their new value. The library animates the content back when a
     * refresh or load ends and when a short pull is released.
     */
    private void offset(float dy) {
        View content = content();
        if (content != null) {
            content.setTranslationY(dy);
        }
        if (headerView != null) {
            headerView.getView().setTranslationY(dy - headHeight);
        }
        if (bottomView != null) {
            bottomView.getView().setTranslationY(dy + headHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) {
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pulled = Math.max(-maxHeight, Math.min(maxHeight, ev.getY() - downY));
                if (pulled < 0 && !enableLoadmore) {
                    pulled = 0;
                }
                offset(pulled);
                if (pulled > 0 && headerView != null) {
                    headerView.onPullingDown(pulled / headHeight, maxHeight, headHeight);
                } else if (pulled < 0 && bottomView != null) {
                    bottomView.onPullingUp(-pulled / headHeight, maxHeight, headHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulled >= headHeight) {
                    refreshing = true;
                    offset(headHeight);
                    if (headerView != null) {
                        headerView.startAnim(maxHeight, headHeight);
                    }
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (-pulled >= headHeight) {
                    loadingMore = true;
                    offset(-headHeight);
                    if (bottomView != null) {
                        bottomView.startAnim(maxHeight, headHeight);
                    }
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else {
                    offset(0);
                }
                pulled = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
