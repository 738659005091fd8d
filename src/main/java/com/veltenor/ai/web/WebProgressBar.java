/*
 * Draws a filled bar from the left edge whose width is progress percent of the view's width.
 * setProgress stores the value and invalidates so that onDraw redraws. setColor changes the paint
 * that every constructor sets up.
 */
package com.veltenor.ai.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.veltenor.ai.R;

public class WebProgressBar extends View {
    private Paint paint;
    private int progress = 0;
    /**
     * Reused on every draw instead of being allocated in onDraw.
     */
    private Rect bounds = new Rect();

    public WebProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }
    public WebProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
    public WebProgressBar(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(getResources().getColor(R.color.primary_color));
    }
    public void setColor(int color){
        if(paint!=null){
            paint.setColor(color);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a width of 720 and progress 25 give 180 pixels. Progress is not clamped, so 150
        // gives a rectangle wider than the view.
        int p = (int)(progress * (getWidth()*1.0f / 100));

        bounds.left = 0;
        bounds.top = 0;
        bounds.right = p;
        bounds.bottom = getHeight();
        canvas.drawRect(bounds, paint);
    }
    public void setProgress(int p){
        progress = p;
        invalidate();
    }
    public int getProgress(){
        return progress;
    }
}
