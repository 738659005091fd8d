// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the refresh
// header with an arrow and a text: "pull down to refresh" while pulled less than the header's
// height, "release to refresh" (arrow turned) past it, "refreshing" while refreshing.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class SinaRefreshView extends LinearLayout implements IHeaderView {
    private static final String PULL_DOWN = "下拉刷新";
    private static final String RELEASE = "释放刷新";
    private static final String REFRESHING = "正在刷新...";

    private final ImageView arrow;
    private final TextView text;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        text = new TextView(context);
        text.setText(PULL_DOWN);
        addView(arrow);
        addView(text);
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        arrow.setVisibility(VISIBLE);
        arrow.setRotation(fraction < 1f ? 0f : 180f);
        text.setText(fraction < 1f ? PULL_DOWN : RELEASE);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        // Refreshing only hides the arrow and changes the text. The library's header also shows a
        // spinning progress view here.
        arrow.setVisibility(GONE);
        text.setText(REFRESHING);
    }

    @Override
    public void reset() {
        arrow.setVisibility(VISIBLE);
        arrow.setRotation(0f);
        text.setText(PULL_DOWN);
    }
}
