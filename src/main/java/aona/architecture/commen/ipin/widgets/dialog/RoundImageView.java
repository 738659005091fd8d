/*
 * An image view that clips its drawing to a rounded rectangle with its own radius for each corner.
 * The radii come from styled attributes at construction, and the view size is stored at each
 * layout. Each draw builds a path from those values and clips the canvas to it before the normal
 * image drawing.
 */
package aona.architecture.commen.ipin.widgets.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import aona.architecture.commen.R;

public class RoundImageView extends AppCompatImageView {
    private int defaultRadius = 0; // 默认圆角弧度
    private int radius; // 圆角弧度
    private int leftTopRadius; // 左上角圆角弧度
    private int rightTopRadius; // 右上角圆角弧度
    private int rightBottomRadius; // 右下角圆角弧度
    private int leftBottomRadius; // 左下角圆角弧度
    private float viewWidth; //view的宽度
    private float viewHeight; //view的高度

    /**
     * Every constructor in the chain calls initAttributes, so this form runs it three times and
     * the two-argument form twice. Each run overwrites all the radius fields with the same values.
     */
    public RoundImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Below API 18 the view is drawn in software, because hardware-accelerated canvases on
        // those versions do not support clipPath.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        radius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, defaultRadius);
        leftTopRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_top_radius, defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_top_radius, defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_bottom_radius, defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_bottom_radius, defaultRadius);
        // A corner left at the default 0 falls back to the general radius. For example, radius 16
        // with left_top_radius 8 gives 8 at the top left and 16 at the other three corners. An
        // explicit 0 also falls back, so a corner stays rounded whenever radius is non-zero.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        // Returns the TypedArray for reuse once its values have been copied into fields.
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored for onDraw. Both values stay 0 until the first layout, so no clip is applied
        // before then.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The clip is applied only when the corners fit. The width must be at least the larger
        // left radius plus the larger right radius, and the height must be strictly greater than
        // the larger top radius plus the larger bottom radius. Example: with all radii 16 both
        // sums are 32, so a 100×100 view is clipped, while a 30 px wide or 32 px high view draws
        // unclipped.
        int mixedWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int mixedHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth >= mixedWidth && viewHeight > mixedHeight) {
            Path path = new Path();
            // Traces the outline clockwise from the top edge. Each quadTo uses the real corner
            // point as its control point, so the corners are quadratic curves rather than exact
            // circular arcs.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping comes before super.onDraw so the image itself is drawn inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

}
