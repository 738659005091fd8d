/*
 * Dialog whose window is stretched to the full screen width with wrap-content height, a
 * transparent background and no decor padding, so the content view spans edge to edge. The window
 * attributes are set each time a View is passed to setContentView, just before the view is
 * attached.
 */
package aona.architecture.commen.ipin.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import aona.architecture.commen.R;

public class FullWidthDialog extends Dialog {

    /**
     * Applied as the window alpha on every setContentView call; nothing here changes it, so the
     * window stays fully opaque.
     */
    private float alpha = 1.0f;

    public FullWidthDialog(Context context) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public FullWidthDialog(Context context, int theme) {
        super(context, theme);
        setupWindow();
    }

    private void setupWindow() {
        // A transparent decor background with zero padding keeps the default dialog frame from
        // adding insets around the content.
        getWindow().getDecorView().setBackgroundResource(R.color.transparent);

        getWindow().getDecorView().setBackgroundResource(R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void setContentView(View layoutResID) {
        // Only this View overload sets the size; content set through the layout-resource overload
        // keeps the default window size.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0.0f;
        lp.alpha = alpha;
        // Width is the display width in pixels, e.g. 1080 on a 1080-pixel-wide screen, so the
        // window fills it regardless of theme margins.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        this.getWindow().setAttributes(lp);
        super.setContentView(layoutResID);
    }

}
