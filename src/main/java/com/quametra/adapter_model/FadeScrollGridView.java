/*
 * GridView that measures itself wider than the width its parent offers, leaving the height spec
 * unchanged.
 */
package com.quametra.adapter_model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FadeScrollGridView extends GridView {
    public FadeScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeScrollGridView(Context context) {
        super(context);
    }

    public FadeScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width becomes 410/750 of the given size, truncated, then doubled, with the mode kept: a
        // 750 px spec gives 820, and a 375 px spec gives 205*2 = 410.
        widthMeasureSpec=MeasureSpec.makeMeasureSpec((int) ((410f*MeasureSpec.getSize(widthMeasureSpec))/750)*2, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
