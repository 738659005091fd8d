/*
 * Draws a row of circular bitmaps that overlap horizontally. setData stores the list, item
 * diameter, border width and overlap, moves the view to a software layer and asks for a redraw.
 * onDraw then wraps each bitmap in a new CircleBitmapDrawable and shifts the canvas right after
 * each one.
 */
package com.veltenor.ai.fragment.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class ImageOverlapView2 extends View {
    private List<Bitmap> bitmaps;
    private int itemSize;
    private int borderSize;
    private int overlap;
    private int borderColor;

    public ImageOverlapView2(Context context) {
        super(context);
        init(context);
    }

    public ImageOverlapView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageOverlapView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ImageOverlapView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(Context context){

    }

    public void setData(List<Bitmap> bitmap, int size, int border, int overlap){
        this.bitmaps = bitmap;
        this.itemSize = size;
        this.borderSize = border;
        this.overlap = overlap;
        // The drawables rely on PorterDuff transfer modes; a software layer renders them through a
        // bitmap rather than the hardware pipeline.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        invalidate();
    }

    public void setSize(int size){
        this.itemSize = size;
        invalidate();
    }

    public void setBorderSize(int size){
        this.borderSize = size;
        invalidate();
    }

    public void setBorderColor(int color){
        this.borderColor = color;
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try{
            // Nothing is drawn until a list has been given by setData and the size is non-zero.
            if(bitmaps == null || itemSize == 0)return;
            for(int i=0;i<bitmaps.size();i++){
                Bitmap bitmap = bitmaps.get(i);
                CircleBitmapDrawable drawable = new CircleBitmapDrawable(bitmap,itemSize, borderSize);
                drawable.draw(canvas);
                // Offsets add up: size 40 and overlap 10 place the images at x 0, 30 and 60, each
                // sharing 10 pixels with the one before.
                canvas.translate(itemSize - overlap,0);

            }
        }catch (Exception e){
            // An exception ends the row at that item and is only printed.
            e.printStackTrace();
        }
    }

}
