package aona.architecture.commen.ipin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import aona.architecture.commen.R;

/**
 * A LinearLayout (a tab of the main screen's tab bar) with a line along its top edge, drawn with the
 * list divider height and the subtitle text colour like com.veltenor.ai.weight.TopBottomLineRelativeLayout.
 */
public class TopLineLinearLayout extends LinearLayout {
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TopLineLinearLayout(Context context) {
        super(context);
        initPaint();
    }

    public TopLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        linePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.list_divider_height));
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(getResources().getColor(R.color.common_sub_title_txt_color));
    }

    /**
     * The line is drawn over the children, at y = half the stroke so all of it is inside the view.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float y = linePaint.getStrokeWidth() / 2;
        canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
}
