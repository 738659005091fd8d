/*
 * Points are placed in a grid whose column count is the view width divided by a fixed 72dp cell.
 * Each cell holds a circle above two text lines. The height is not fixed: onMeasure blends the
 * collapsed height (at most two rows) with the full height by openFraction. expand and reset
 * change that fraction either at once or through a 300 ms ValueAnimator whose every frame asks for
 * a new layout. onDraw places every point but clips to the measured height, so rows below it are
 * cut off rather than skipped.
 */
package com.quametra.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The job report's work-city chart: each city (setData) is drawn as a point of its own diameter
 * with its name and share under it, in rows across the view; the school's city is highlighted.
 * Collapsed (the start, and after reset) it shows the first two rows; expand() opens it to all
 * rows. reset(true) closes it with an animation, reset(false) at once.
 */
public class ChinaMapView extends View {
    /**
     * Rows shown while openFraction is 0; a chart with fewer rows than this shows all of them.
     */
    private static final int COLLAPSED_ROWS = 2;
    private final List<CityPoint> points = new ArrayList<>();
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float cellWidth;
    private final float rowHeight;
    private final float maxDiameter;
    /** 0 collapsed, 1 expanded. */
    private float openFraction;
    /**
     * The running animation, kept so that a new expand or reset can cancel it before starting a
     * new one.
     */
    private ValueAnimator animator;

    public ChinaMapView(Context context) {
        this(context, null);
    }

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        cellWidth = 72 * density;
        maxDiameter = 30 * density;
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#646464"));
        // One row fits the largest point, the name and share lines, and 8dp of spacing; this must
        // come after the text size is set, because getFontSpacing depends on it.
        rowHeight = maxDiameter + 2 * textPaint.getFontSpacing() + 8 * density;
    }

    /** The cities to draw; null or empty clears the chart. */
    public void setData(List<CityPoint> cities) {
        points.clear();
        if (cities != null) {
            points.addAll(cities);
        }
        requestLayout();
        invalidate();
    }

    public void expand() {
        animateTo(1f, true);
    }

    public void reset(boolean animate) {
        animateTo(0f, animate);
    }

    private void animateTo(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            openFraction = target;
            requestLayout();
            return;
        }
        // Starts from the current fraction rather than 0 or 1, so reversing halfway through
        // carries on from where the chart is.
        animator = ValueAnimator.ofFloat(openFraction, target);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            openFraction = (float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }

    private int columns(int width) {
        // At least one column even when the width is under one cell or still 0, so the divisions
        // in onMeasure and onDraw never divide by zero.
        return Math.max(1, (int) (width / cellWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = columns(width);
        // Rounds up, e.g. 7 points in 3 columns gives (7 + 2) / 3 = 3 rows.
        int rows = (points.size() + columns - 1) / columns;
        float collapsed = Math.min(rows, COLLAPSED_ROWS) * rowHeight;
        float full = rows * rowHeight;
        // Example: 7 rows with row height R give collapsed 2R and full 7R, so openFraction 0.5
        // measures 2R + 5R * 0.5 = 4.5R.
        int height = (int) (collapsed + (full - collapsed) * openFraction);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int columns = columns(getWidth());
        // Centres the grid by splitting the width left over after whole cells, e.g. width 400px
        // with 144px cells gives 2 columns and an offset of (400 - 288) / 2 = 56px.
        float offsetX = (getWidth() - columns * cellWidth) / 2;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < points.size(); i++) {
            CityPoint point = points.get(i);
            float cx = offsetX + (i % columns) * cellWidth + cellWidth / 2;
            float top = (i / columns) * rowHeight;
            // The dp diameter is turned into px and capped at maxDiameter, so a large value cannot
            // spill into the next cell or over the text.
            float radius = Math.min(point.diameter * density, maxDiameter) / 2;
            pointPaint.setColor(point.highlighted ? Color.parseColor("#FF5C4A") : Color.parseColor("#8044B979"));
            canvas.drawCircle(cx, top + maxDiameter / 2, radius, pointPaint);
            float textY = top + maxDiameter + textPaint.getFontSpacing();
            canvas.drawText(point.name == null ? "" : point.name, cx, textY, textPaint);
            canvas.drawText(point.percentText == null ? "" : point.percentText, cx, textY + textPaint.getFontSpacing(), textPaint);
        }
        canvas.restore();
    }
}
