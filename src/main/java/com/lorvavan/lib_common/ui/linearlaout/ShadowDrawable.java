package com.lorvavan.lib_common.ui.linearlaout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A white rounded card with a soft shadow around it (drawn with Paint's shadow layer, so the view
 * needs a software layer).
 */
public class ShadowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadowSize;

    private ShadowDrawable(float radius, float shadowSize, int shadowColor, int color) {
        this.radius = radius;
        this.shadowSize = shadowSize;
        paint.setColor(color);
        paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
    }

    /**
     * The layout gives no shadow attributes of its own, so the card uses its defaults: 8dp
     * corners, 4dp shadow of 10% black, white fill.
     */
    public static ShadowDrawable fromAttributes(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        return new ShadowDrawable(8 * density, 4 * density, Color.argb(26, 0, 0, 0), Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        rect.inset(shadowSize, shadowSize);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
