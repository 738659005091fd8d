/*
 * LinearLayout whose background is a ShadowDrawable built from the view's attributes; every
 * constructor calls applyShadow, so inflated and code-created instances get the same background.
 */
package com.lorvavan.lib_common.ui.linearlaout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

public class ShadowLinearLayout extends LinearLayout {

    public ShadowLinearLayout(Context context) {
        super(context);
        applyShadow(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyShadow(context, attrs);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShadow(context, attrs);
    }

    private void applyShadow(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs here, so the drawable is then built
        // without XML attributes.
        ShadowDrawable shadowDrawable = ShadowDrawable.fromAttributes(context, attrs);
        // Set the layer type to LAYER_TYPE_SOFTWARE.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ViewCompat.setBackground installs the drawable as the view's background after the
        // software layer type is set.
        ViewCompat.setBackground(this, shadowDrawable);
    }
}
