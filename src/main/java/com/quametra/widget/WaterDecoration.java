package com.quametra.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the report's watermark text (set with setWatermark) over every row of the list it is
 * added to: centred on the row, turned 20 degrees, in light gray. No text, no watermark.
 */
public class WaterDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String watermark;

    public WaterDecoration() {
        paint.setColor(Color.argb(40, 0, 0, 0));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        paint.setTextSize(16 * parent.getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float x = (child.getLeft() + child.getRight()) / 2f;
            float y = (child.getTop() + child.getBottom()) / 2f;
            c.save();
            c.rotate(-20, x, y);
            c.drawText(watermark, x, y, paint);
            c.restore();
        }
    }
}
