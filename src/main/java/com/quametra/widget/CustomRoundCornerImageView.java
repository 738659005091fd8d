/*
 * Draws the drawable handed to setDrawable as a bitmap stretched over the whole view and clipped
 * to a rounded rectangle with 5dp corners. It sits on a text view, but onDraw never calls the
 * superclass, so the view's own text is not drawn, and with no drawable nothing is drawn at all.
 */
package com.quametra.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CustomRoundCornerImageView extends AppCompatTextView {
    Drawable drawable;
    public CustomRoundCornerImageView(Context context) {
        super(context);
    }

    public CustomRoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int color = Color.WHITE;

    @Override
    public void setBackgroundColor(int color) {
        // The parameter shadows the color field, so only the background changes, while the mask
        // paint in onDraw keeps its white color.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        super.setBackground(gd);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Requests a redraw so onDraw picks up the new drawable.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (drawable == null) {
            return;
        }
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // The drawable must be a BitmapDrawable; any other type makes this cast throw
        // ClassCastException.
        Bitmap image = ((BitmapDrawable) drawable).getBitmap();
        // The source is the whole bitmap and the destination is the whole view, so the image is
        // stretched: for example, a 100×50 bitmap in a 200×200 view is scaled 2× across and 4×
        // down.
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        Rect rectF = new Rect(0, 0, w, h);
        Paint paint = new Paint();
        float roundPx = ConvertUtils.dp2px(5.0F);
        paint.setAntiAlias(true);
        paint.setColor(color);
        // The offscreen layer lets SRC_IN blend the bitmap against the rounded mask alone, not
        // against whatever is already on the canvas.
        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(new RectF(rectF), roundPx, roundPx, paint);
        // SRC_IN keeps bitmap pixels only where the rounded mask is opaque, which cuts the corners
        // away.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap (image, rect, rectF, paint);
        paint.setXfermode(null);
        // Merges the masked layer back onto the view's canvas.
        canvas.restoreToCount(layer);
    }
}
