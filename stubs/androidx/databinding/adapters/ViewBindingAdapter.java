// Stand-in for androidx.databinding runtime (not served): the View adapters for android:background
// and single-side padding.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets background or one padding side, rounding float padding to whole pixels.
 */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingTop(View view, float paddingTop) {
        view.setPadding(view.getPaddingLeft(), Math.round(paddingTop), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float paddingRight) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), Math.round(paddingRight),
                view.getPaddingBottom());
    }
}
