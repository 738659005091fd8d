/*
 * Draws the view's current image clipped so that only its top two corners are rounded.
 * setImageDrawable records the drawable, and onDraw turns it into a bitmap. A GIF gives its first
 * frame, a color is filled into a view-sized bitmap, a bitmap is used as it is, and any other
 * drawable is rendered into one. The result is then masked by a rounded rectangle with its bottom
 * half squared off. The superclass onDraw is never called, so without a drawable nothing is drawn.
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
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CustomRoundTopCornerImageView extends AppCompatImageView {
    Drawable drawable;

    public CustomRoundTopCornerImageView(Context context) {
        super(context);
    }

    public CustomRoundTopCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int color = Color.WHITE;

    @Override
    public void setBackgroundColor(int color) {
        // The parameter shadows the color field, so the mask paint stays white and only the
        // background is replaced.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        super.setBackground(gd);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Stored after the superclass call so that onDraw reads the same drawable the image view
        // now holds.
        this.drawable = drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (drawable == null) {
            return;
        }
        Bitmap image;
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // Only the first frame is used, so a GIF shows as a still image.
        if (drawable instanceof GifDrawable) {
            image = ((GifDrawable) drawable).getFirstFrame();
        } else if (drawable instanceof ColorDrawable) {
            image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            image.eraseColor(((ColorDrawable) drawable).getColor());
        } else if (drawable instanceof BitmapDrawable) {
            image = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Any other drawable is rendered into a w×h bitmap.
            image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // Drawing into the private bitmap needs bounds of w×h. The old bounds are put back
            // afterwards, so the image view's own layout of the drawable is left unchanged.
            Rect oldBounds = drawable.copyBounds();
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(image));
            drawable.setBounds(oldBounds);
        }
        // Covers a bitmap drawable without a bitmap, or a GIF with no first frame, by showing a
        // plain light grey fill instead.
        if (image == null) {
            image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.parseColor("#eeeeee"));
        }
        // The whole source bitmap is stretched over the whole view, whatever its aspect ratio.
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        Rect rectF = new Rect(0, 0, w, h);
        Paint paint = new Paint();
        float roundPx = ConvertUtils.dp2px(5.0F);
        paint.setAntiAlias(true);
        paint.setColor(color);
        // The offscreen layer keeps the SRC_IN blend limited to the mask drawn next, not the
        // existing canvas content.
        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        //绘制圆角
        canvas.drawRoundRect(new RectF(rectF), roundPx, roundPx, paint);
        //绘制矩形
        canvas.drawRect(new RectF(0, h / 2, w, h), paint);
        // Before this, the plain rectangle from h/2 down to h filled in the bottom corners of the
        // rounded shape. With h=200 it covers y 100–200, so only the top 5dp corners stay rounded.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap (image, rect, rectF, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }
}
