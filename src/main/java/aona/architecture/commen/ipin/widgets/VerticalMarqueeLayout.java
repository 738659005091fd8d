/*
 * A ViewFlipper that rotates item views vertically: setViewList swaps in the items and starts the
 * timed flip, and two translate animations carry each change.
 */
package aona.architecture.commen.ipin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows one item view at a time and scrolls the next one in from below every few seconds.
 */
public class VerticalMarqueeLayout extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    public VerticalMarqueeLayout(Context context) {
        this(context, null);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // Offsets are fractions of the view's own height: the new item moves from 1 to 0 and the
        // old one from 0 to -1, both rising for 500 ms of each 3000 ms interval.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_MS);
        return animation;
    }

    /**
     * Replaces the items; scrolling starts when there is more than one.
     */
    public void setViewList(List<View> views) {
        stopScroll();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // A single item stays still, and an empty list shows nothing and starts no flipping.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void stopScroll() {
        stopFlipping();
    }
}
