/*
 * Clips the image's drawing to a rounded rectangle the size of the view. setCornerRadius stores
 * the radius and invalidates, so onDraw rebuilds the clip.
 */
package com.lorvavan.lib_common.ui.linearlaout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose corners are rounded by the radius set (px).
 */
public class QMUIRadiusImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int cornerRadius;

    public QMUIRadiusImageView(Context context) {
        super(context);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or below skips clipping entirely.
        if (cornerRadius > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            // The reused path is reset before each add, or it would pile up round rects;
            // rebuilding per draw follows size changes.
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            // The save and restore pair limits the clip to the image drawing, so the canvas is
            // unclipped afterwards.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
