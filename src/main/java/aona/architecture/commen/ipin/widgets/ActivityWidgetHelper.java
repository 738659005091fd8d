package aona.architecture.commen.ipin.widgets;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the input fields of a screen drawn under a translucent status bar above the soft
 * keyboard: such windows do not resize for the keyboard, so the content view is resized to the
 * visible part of the window whenever that changes. release() stops it.
 */
public class ActivityWidgetHelper {
    private View contentChild;
    private int lastVisibleHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    resizeToVisibleArea();
                }
            };

    public ActivityWidgetHelper(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            contentChild = content.getChildAt(0);
            contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private void resizeToVisibleArea() {
        Rect visible = new Rect();
        contentChild.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom;
        if (visibleHeight == lastVisibleHeight || visibleHeight <= 0) {
            return;
        }
        int fullHeight = contentChild.getRootView().getHeight();
        ViewGroup.LayoutParams params = contentChild.getLayoutParams();
        // A hidden area of more than a quarter of the window is the keyboard.
        if (fullHeight - visibleHeight > fullHeight / 4) {
            params.height = visibleHeight;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentChild.requestLayout();
        lastVisibleHeight = visibleHeight;
    }

    public void release() {
        if (contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            contentChild = null;
        }
    }
}
