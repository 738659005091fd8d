/*
 * Fetches a popup notice from the server (request type 2) and, when it has a non-zero id, loads
 * its picture with Glide and shows it in an image dialog. loadNotify's success handler passes the
 * fragment and parsed notice to showPopup. showPopup stores both in static fields, and the static
 * Glide target reads them when the picture arrives. Both dialog buttons send stats events, and the
 * left one also opens the notice's jump URL in WebActivity. A lifecycle observer clears the stored
 * fragment when that fragment is destroyed, and four listed error codes reset the saved user and
 * open the login screen.
 */
package com.veltenor.ai.fragment.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Paints a bitmap as an anti-aliased disc of a fixed diameter, with an optional grey stroke ring.
 * The constructor runs buildPaints, which stretches the bitmap to diameter by diameter and
 * installs it as a clamped shader on the fill paint. draw then fills a circle with that shader
 * and, when borderWidth is non-zero, strokes a ring under it. The fill paint is static, so every
 * instance shares it, and it holds the shader of whichever instance was built last.
 */
public class CircleBitmapDrawable extends Drawable {
    private Bitmap bitmap;
    private int diameter;
    private int borderWidth;
    /**
     * Created once, on the first build with a usable bitmap, and reused by every instance; alpha,
     * colour filter and transfer mode set on it affect them all.
     */
    private static Paint maskPaint;
    private Paint borderPaint;

    public CircleBitmapDrawable(Bitmap bitmap, int diameter, int borderWidth) {
        this.bitmap = bitmap;
        this.diameter = diameter;
        this.borderWidth = borderWidth;
        buildPaints();
    }

    public void buildPaints(){
        final int bitmapWidth=bitmap.getWidth();
        final int bitmapHeight=bitmap.getHeight();
        // Zero means the bitmap's own width: a 120 by 80 bitmap gives a diameter of 120.
        if (diameter == 0) {
            diameter = bitmapWidth;
        }
        final int size = diameter;
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so non-square bitmaps are stretched: 200 by 100 into a
        // size of 100 gives scaleX 0.5 and scaleY 1.0.
        float scaleX = (float)size / bitmapWidth;
        float scaleY = (float)size / bitmapHeight;
        matrix.postScale(scaleX, scaleY);
        if(bitmap != null && !bitmap.isRecycled()) {
            // The scaled copy is size by size with its origin at the canvas origin, matching the
            // circle centred at size/2 in draw.
            final Bitmap background = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            // apply bitmap shader
            final BitmapShader bitmapShader = new BitmapShader(background, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (maskPaint == null) {
                // 为bitmapShader配置抗锯齿
                maskPaint = new Paint();
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                maskPaint.setAntiAlias(true);
            }
            maskPaint.setShader(bitmapShader);
            // Built once per instance, so its stroke width is the borderWidth given to the
            // constructor; a stroke is centred on its path, so half of it lies outside the radius
            // drawn.
            if(borderPaint == null){
                borderPaint = new Paint();
                borderPaint.setAntiAlias(true);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(borderWidth);
                final int color = Color.parseColor("#cccccc");
                borderPaint.setColor(color);
            }
        }
    }
    /**
     *  Draws the bitmap as a circle and, when a border width is set,
     *  a border ring behind it.
     */

    @Override
    public void draw(Canvas canvas) {
        if (maskPaint != null){
            final int size = diameter;
            // Radius is (size - borderWidth) / 2 in integer arithmetic: size 100 and border 4 give
            // 48, and the ring stroke of 4 at radius 50 then covers 48 to 52.
            canvas.drawCircle(size/2, size/2,
                    (size - borderWidth)/2, maskPaint);

            // Later fills with the shared paint use DST_OVER and so land beneath pixels already on
            // the canvas.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            if(borderWidth!=0){

                // DST_OVER puts the ring under the disc already drawn, so only its part outside
                // the disc stays visible.
                borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                canvas.drawCircle(size/2, size/2, size/2,
                        borderPaint);
            }

        }
    }

    /**
     *  Return the width of the Drawable.
     */

    @Override
     public int getIntrinsicWidth() {
        return diameter;
    }

    /**
     *  Return the height of the Drawable.
     */

    @Override
    public int getIntrinsicHeight() {
        return diameter;
    }

    @Override
    public void setAlpha(int alpha) {
        // Acts on the static paint, so the alpha reaches every instance's fill.
        maskPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        maskPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Claim translucency so that blending is always performed.
        return PixelFormat.TRANSLUCENT;
    }
}
