/*
 * Relative layout whose constructors all prepare an anti-aliased line paint. The paint takes its
 * width from list_divider_height and its colour from common_sub_title_txt_color. dispatchDraw
 * hands drawing to the superclass.
 */
package com.veltenor.ai.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.veltenor.ai.R;

public class TopBottomLineRelativeLayout extends RelativeLayout {
    /**
     * Field initializers run before each constructor's body, so the paint already exists when
     * initPaint configures it.
     */
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineColor;

    public TopBottomLineRelativeLayout(Context context) {
        super(context);
        initPaint();
    }

    public TopBottomLineRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TopBottomLineRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        // The dimension resource is converted to whole pixels for the current display.
        linePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.list_divider_height));
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        lineColor = getResources().getColor(R.color.common_sub_title_txt_color);
        linePaint.setColor(lineColor);
        linePaint.setFilterBitmap(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

}
