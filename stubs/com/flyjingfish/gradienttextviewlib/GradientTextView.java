// Stand-in for GradientTextView (com.flyjingfish.gradienttextviewlib, not served): a TextView. The
// library's gradient colours come from layout attributes that none of the app's layouts sets, so it
// paints as a plain TextView.
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
