/*
 * An image view that clips its drawing to a rectangle with rounded corners. Corner radii come from
 * the RoundCornerImageView attributes at construction, and the shared radius fills any corner left
 * unset. onLayout records the size, and onDraw builds the clip path from the four radii before the
 * image is drawn. When the radii do not fit that size, no clip is applied and the image draws
 * square.
 */
package com.ai.module_login.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ai.module_login.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * This is both the fallback for each attribute and the marker for unset, so a corner set
     * explicitly to 0 also takes the shared radius.
     */
    private int defaultRadius = 0;// 默认圆角半径


    private int radius;// 圆角半径

    private int leftTopRadius;// 左上角圆角半径

    private int rightTopRadius;// 右上角圆角半径

    private int rightBottomRadius;// 右下角圆角半径

    private int leftBottomRadius;// 左下角圆角半径

    private float viewWidth;

    private float viewHeight;

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

    }

    public RoundImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        // Below API 18 the view draws in software, because clipPath is not supported there with
        // hardware acceleration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 获取自定义属性信息
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // getDimensionPixelOffset converts the dimension to whole pixels by truncating.
        radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_top_radius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_top_radius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_bottom_radius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_bottom_radius, defaultRadius);

        // 如果仅指定了radius，没有指定4个顶点的值，则默认设置为radius值
        if (defaultRadius == leftTopRadius) {
            // For example, radius 20 with only right_top_radius 8 gives corners 20, 8, 20, 20.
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

        // The TypedArray must not be read after it is recycled.
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these cached values. Before the first layout both are 0, and the strict
        // height test there then skips clipping.
        viewWidth = getWidth(); //获取控件宽高
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The larger left radius plus the larger right radius is the width the corner curves need.
        // For corners 20, 8, 20, 20 this gives 20 + 20 = 40.
        int maxTopWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);

        int maxLeftHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        // Width may equal its sum, but height must exceed its own sum; otherwise drawing goes
        // ahead without a clip.
        if (viewWidth >= maxTopWidth && viewHeight > maxLeftHeight) {
            Path path = new Path();

            // The path runs clockwise from the end of the top-left curve. Each quadTo uses the
            // true corner as its control point, so the curves are quadratic rather than exact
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

            canvas.clipPath(path);

        }

        // The parent draws after the clip is set, so the image is cut to the path.
        super.onDraw(canvas);

    }
}
