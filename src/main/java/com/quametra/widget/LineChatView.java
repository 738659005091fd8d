/*
 * Draws a five-column line chart of integer values, with an optional second series for comparison,
 * scaled to the view's size. setData picks five entries from each input list, appends them to the
 * view's lists and sets the vertical scale from the largest value. onSizeChanged turns the view
 * size into a grid step and a column spacing. onDraw reads all of this to lay out the grid, axis
 * labels, comparison path, main line, value texts and points. setData appends rather than
 * replaces, so clearData is what empties the lists before a new data set.
 */
package com.quametra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lorvavan.lib_common.util.StlLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LineChatView extends View {

    private Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint primaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint secondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint primaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dashedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint sparePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint secondaryLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Radius in pixels, shared by main-series points and comparison markers.
     */
    private int pointRadius = 10;

    /**
     * After setData each of these three lists holds one entry per column, and onDraw indexes
     * thresholds with the same column index it uses for values.
     */
    private List<Integer> values = new ArrayList<>(); // 点值集合
    private List<Integer> compareValues = new ArrayList<>();
    private List<Integer> thresholds = new ArrayList<>(); // 大于10画实线，否则画虚线
    /**
     * One label per column; the constructor measures the same strings as the first two labels to
     * size the left and right margins.
     */
    private String[] labels = new String[]{"刚毕业", "毕业3年", "毕业5年", "毕业7年", "毕业10年"};
    private int primaryColor = Color.parseColor("#2C88FA"); // 主色调
    private int secondaryColor = Color.parseColor("#FF951F"); // 第二个颜色
    private int[] placeholderOffsets = new int[]{0, 0};

    private int gridStep; // 网格单位刻度
    private int labelHeight; // 坐标轴文字单位高度
    private int firstLabelWidth; // 坐标轴文字单位长度
    private int secondLabelWidth; // 坐标轴文字单位长度

    private int height;
    private int width;
    private int columnSpacing; // 刻度间距
    /**
     * Holds the previously drawn main-series point while onDraw joins segments; an x of 0 means no
     * point has been drawn yet in this frame.
     */
    private Point lastPoint = new Point();
    /**
     * Set by setData; when false, compareValues is not filled and onDraw skips comparison markers
     * and texts.
     */
    private boolean showCompare = false;
    /**
     * Rebuilt on every draw: it is reset at column 0 and extended by lineTo for each later
     * comparison value.
     */
    private Path comparePath;
    /**
     * Largest plotted value; onDraw scales y against maxValue * 1.2. It stays 0 until setData gets
     * a non-empty values list, and it keeps its old value when a later call passes none.
     */
    private int maxValue; // 最大值

    /**
     * Configures every paint once, then measures axis text to get the label height and the two
     * margin widths that onSizeChanged and onDraw depend on.
     */
    public LineChatView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 第二条线
        secondaryLinePaint.setStrokeWidth(3);
        secondaryLinePaint.setColor(secondaryColor);
        secondaryLinePaint.setStyle(Paint.Style.STROKE);
        secondaryLinePaint.setAntiAlias(true);

        // 实线画笔
        primaryLinePaint.setStrokeWidth(3);
        primaryLinePaint.setColor(primaryColor);
        primaryLinePaint.setStyle(Paint.Style.STROKE);
        primaryLinePaint.setAntiAlias(true);

        // 虚线画笔
        dashedLinePaint.setStrokeWidth(3);
        dashedLinePaint.setColor(primaryColor);
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        // Dash intervals of 5 px on and 5 px off, with a phase of 1, mark segments that end at a
        // low-threshold column.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
        dashedLinePaint.setAntiAlias(true);

        // 坐标系画笔
        axisLinePaint.setStrokeWidth(3);
        axisLinePaint.setColor(Color.parseColor("#969696"));
        axisLinePaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setAntiAlias(true);

        // 文字画笔
        primaryTextPaint.setStyle(Paint.Style.FILL);
        primaryTextPaint.setColor(primaryColor);
        primaryTextPaint.setTextSize(35);
        primaryTextPaint.setStrokeWidth(2);
        primaryTextPaint.setAntiAlias(true);

        secondaryTextPaint.setStyle(Paint.Style.FILL);
        secondaryTextPaint.setColor(secondaryColor);
        secondaryTextPaint.setTextSize(35);
        secondaryTextPaint.setAntiAlias(true);
        secondaryTextPaint.setStrokeWidth(2);

        axisTextPaint.setStyle(Paint.Style.FILL);
        axisTextPaint.setColor(Color.parseColor("#FF9D9D9D"));
        axisTextPaint.setTextSize(35);
        axisTextPaint.setAntiAlias(true);

        // 背景网格划笔
        gridPaint.setStrokeWidth(1);
        gridPaint.setColor(Color.parseColor("#FFE6E6E6"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);

        // 点画笔
        pointPaint.setAntiAlias(true);
        // Fill paint for the comparison markers, in the secondary colour.
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setStrokeWidth(12);
        markerPaint.setAntiAlias(true);

        markerPaint.setColor(secondaryColor);

        // 坐标系文字 尺寸
        Rect rect = new Rect();
        // getTextBounds gives the glyph box relative to the baseline, so its height plus the part
        // below the baseline estimates a line height for placing x labels and the title.
        axisTextPaint.getTextBounds("月", 0, 1, rect);
        labelHeight = rect.height() + rect.bottom; // 坐标估计高度

        axisTextPaint.getTextBounds("刚毕业", 0, 3, rect);
        // Width plus the left offset is the text's extent from the drawing origin. This becomes
        // the left margin before column 0, and the first label starts at half of it.
        firstLabelWidth = rect.width() + rect.left;

        axisTextPaint.getTextBounds("毕业3年", 0, 4, rect);
        // Width of the second label string, used as the right margin so the last column keeps room
        // for its label.
        secondLabelWidth = rect.width() + rect.left;
        StlLog.log("lsx", labelHeight + "," + firstLabelWidth + "," + secondLabelWidth);
        comparePath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        StlLog.log("LineChatView-onSizeChanged", w + "," + h);
        // gridStep splits the height into eight steps: six above the x-axis for the plot and
        // title, and two below it for labels. columnSpacing divides the width left between the two
        // margins into four gaps for five columns. With width 1000 and margins 100 and 140, the
        // spacing is 190 and the columns sit at x = 100, 290, 480, 670 and 860.
        width = w;
        height = h;
        gridStep = height / 8;
        columnSpacing = (width - firstLabelWidth - secondLabelWidth) / 4; // 第一个刻度，到第二个刻度的间距
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        StlLog.log("LineChatView-onMeasure", width + "," + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With height 800, gridStep is 100, so the plot spans 600 px and the x-axis sits 200 px
        // above the bottom edge.
        int graphHeight = gridStep * 6; // 坐标系的高度
        int drawOffset = gridStep * 2; // 高度偏移量 Y 坐标

        canvas.drawColor(Color.WHITE);

        // 绘制x y轴

        // 画y轴
        canvas.drawLine(0, 0, 0, height - drawOffset, gridPaint);

        // 画x轴
        canvas.drawLine(0, height - drawOffset, width-20, height - drawOffset, gridPaint);

        // 将画布平移到坐标横轴基准线
        canvas.translate(0, height - drawOffset);

        // 画网格
        for (int i = 1; i < 6; i++) {
            // After the translate, y = 0 is the x-axis and negative y goes up; these five lines
            // lie one to five steps above it.
            canvas.drawLine(0, -gridStep * i, width-20, -gridStep * i, gridPaint);
        }

        // 画坐标
        float convertY = maxValue * 1.2f;
        // convertY is maxValue plus 20 percent, and a value's y is -value * graphHeight /
        // convertY. With graphHeight 600 and maxValue 10000, convertY is 12000, so the maximum
        // lands at -500, on the top grid line.
        for (int i = 0; i < labels.length; i++) {
            // 画x轴文字
            if (i == 0) {
                // The first label starts at half the left margin, and later labels are shifted 10
                // px further left. All of them sit two label heights below the axis.
                canvas.drawText(labels[i], (columnSpacing * i) + firstLabelWidth / 2, labelHeight * 2, axisTextPaint);
            } else {
                canvas.drawText(labels[i], (columnSpacing * i) + firstLabelWidth / 2 - 10, labelHeight * 2, axisTextPaint);
            }

            // 画x轴坐标
            int mLabelX = (columnSpacing * i) + firstLabelWidth; // 每个坐标的位置
            // A short tick hangs 15 px below the axis at each column's x.
            canvas.drawLine(mLabelX, 0, mLabelX, 15, gridPaint);

            //如果有对比的显示，还要在坐标轴上点
            if (showCompare && i < compareValues.size()) {
                // Markers are drawn per column while the path is built; the path itself is stroked
                // once after the loop.
                int mpoint2y = (int) (-compareValues.get(i) * (graphHeight / convertY));
                int mpoint2x = mLabelX;
                if (i == 0) {
                    // Reset at column 0 so each frame builds the path afresh from the first
                    // comparison value.
                    comparePath.reset();
                    comparePath.moveTo(mpoint2x, mpoint2y);
                } else {
                    comparePath.lineTo(mpoint2x, mpoint2y);
                }
                canvas.drawCircle(mpoint2x, mpoint2y, pointRadius, markerPaint);
            }
        }
        //画compare值
        if (compareValues.size() > 0) {
            // Stroked in one call after the loop, so the whole comparison line is drawn over the
            // markers.
            canvas.drawPath(comparePath, secondaryLinePaint);
        }

        // 折线图曲线
        lastPoint.lastX = 0;
        // Clearing lastPoint on each draw makes the first positive value start a new line instead
        // of joining the last point of the previous frame.
        lastPoint.lastY = 0;
        for (int i = 0; i < values.size(); i++) {
            int mpointx = (columnSpacing * i) + firstLabelWidth;
            int mpointTextX = (i * columnSpacing) + firstLabelWidth / 2;
            // Values of zero or below are not plotted. The line then runs straight from the last
            // positive point to the next one, skipping the gap.
            if (values.get(i) > 0) {
                int pointY = (int) (-values.get(i) * (graphHeight / convertY));
                //画一条线
                if (lastPoint.lastX == 0) {
                    // The first positive point only records its position; segments start from the
                    // second one.
                    lastPoint.lastX = mpointx;
                    lastPoint.lastY = pointY;
                } else {
                    //实线或虚线
                    if (thresholds.get(i) > 10) {
                        canvas.drawLine(lastPoint.lastX, lastPoint.lastY, mpointx, pointY, primaryLinePaint);
                    } else {
                        canvas.drawLine(lastPoint.lastX, lastPoint.lastY, mpointx, pointY, dashedLinePaint);
                    }
                    lastPoint.lastX = mpointx;
                    lastPoint.lastY = pointY;
                }

                if (showCompare) {
                    if (i < compareValues.size()) {
                        int value = compareValues.get(i);
                        int pointY2 = (int) (-value * (graphHeight / convertY));
                        String text2 = "" + value;
                        //判断compare值在主值的上面还是下面
                        if (pointY <= pointY2) {
                            canvas.drawText("" + values.get(i), mpointTextX, pointY - 30, primaryTextPaint);
                            canvas.drawText(text2, mpointTextX, pointY2 + 50, secondaryTextPaint);
                        } else {
                            // Main point lower: the labels swap sides, main below and comparison
                            // above.
                            canvas.drawText("" + values.get(i), mpointTextX, pointY + 50, primaryTextPaint);
                            canvas.drawText(text2, mpointTextX, pointY2 - 30, secondaryTextPaint);
                        }
                    } else {
                        //显示主值
                        canvas.drawText("" + values.get(i), mpointTextX, pointY - 30, primaryTextPaint);
                    }
                } else {
                    //显示主值
                    canvas.drawText("" + values.get(i), mpointTextX, pointY - 30, primaryTextPaint);
                }
            } else {
                //显示compare值在主线为0的情况下
                if (showCompare && i < compareValues.size()) {
                    // With no main point in this column, only the comparison value is labelled,
                    // above its marker.
                    int value = compareValues.get(i);
                    int pointY = (int) (-value * (graphHeight / convertY));
                    canvas.drawText("" + value, mpointTextX, pointY - 30, secondaryTextPaint);
                }
            }
        }
        //画点
        for (int i = 0; i < values.size(); i++) {
            // Points are drawn in a second pass so they sit on top of every segment. A threshold
            // of 10 or less gives a hollow point (white fill, then a primary-coloured ring), and a
            // higher one gives a filled point.
            int value = values.get(i);
            int x = (i * columnSpacing) + firstLabelWidth;
            int y = (int) (-value * (graphHeight / convertY));
            if (value > 0) {
                if (thresholds.get(i) <= 10) {
                    //空心圆点
                    pointPaint.setColor(Color.WHITE);
                    pointPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, pointRadius, pointPaint);
                    pointPaint.setColor(primaryColor);
                    pointPaint.setStrokeWidth(3);
                    pointPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(x, y, pointRadius, pointPaint);
                } else {
                    //实点
                    pointPaint.setColor(primaryColor);
                    pointPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, pointRadius, pointPaint);
                }
            }
        }
        //坐标轴
        canvas.drawText("平均月薪 (单位：元)", 10, -height + drawOffset + labelHeight, axisTextPaint);
    }

    /**
     * Empties all three lists and redraws; maxValue keeps its old value until the next setData
     * with values.
     */
    public void clearData() {
        values.clear();
        compareValues.clear();
        thresholds.clear();
        invalidate();
    }

    /**
     * Takes entries 1, 3, 5, 7 and 10 of each list as the five columns and appends them; an index
     * past the end gives 0. For a six-entry list the columns get entries 1, 3 and 5, then two
     * zeros. Thresholds are always appended as five entries. Values are appended only for a
     * non-null, non-empty list, and compareValues only when showCompare is also true.
     */
    public void setData(boolean showCompare, List<Integer> values, List<Integer> compareValues, List<Integer> thresholds) {
        this.showCompare = showCompare;

        if (thresholds != null && thresholds.size() > 0) {
            if (thresholds.size() > 1) {
                this.thresholds.add(thresholds.get(1));
            } else {
                this.thresholds.add(0);
            }

            if (thresholds.size() > 3) {
                this.thresholds.add(thresholds.get(3));
            } else {
                this.thresholds.add(0);
            }

            if (thresholds.size() > 5) {
                this.thresholds.add(thresholds.get(5));
            } else {
                this.thresholds.add(0);
            }

            if (thresholds.size() > 7) {
                this.thresholds.add(thresholds.get(7));
            } else {
                this.thresholds.add(0);
            }

            if (thresholds.size() > 10) {
                this.thresholds.add(thresholds.get(10));
            } else {
                this.thresholds.add(0);
            }
        } else {
            // Null or empty thresholds append five zeros, so those columns get dashed segments
            // and hollow points.
            this.thresholds.addAll(Arrays.asList(0, 0, 0, 0, 0));
        }

        if (values != null && values.size() > 0) {
            if (values.size() > 1) {
                this.values.add(values.get(1));
            } else {
                this.values.add(0);
            }

            if (values.size() > 3) {
                this.values.add(values.get(3));
            } else {
                this.values.add(0);
            }

            if (values.size() > 5) {
                this.values.add(values.get(5));
            } else {
                this.values.add(0);
            }

            if (values.size() > 7) {
                this.values.add(values.get(7));
            } else {
                this.values.add(0);
            }

            if (values.size() > 10) {
                this.values.add(values.get(10));
            } else {
                this.values.add(0);
            }

            // The largest of the five picked values becomes the scale maximum.
            maxValue = Collections.max(this.values, new Comparator<Integer>() {
                @Override
                public int compare(Integer o1, Integer o2) {
                    return compareInts(o1, o2);
                }

                public int compareInts(Integer x, Integer y) {
                    return x - y;
                }
            });
        }

        if (showCompare && compareValues != null && compareValues.size() > 0) {
            if (compareValues.size() > 1) {
                this.compareValues.add(compareValues.get(1));
            } else {
                this.compareValues.add(0);
            }

            if (compareValues.size() > 3) {
                this.compareValues.add(compareValues.get(3));
            } else {
                this.compareValues.add(0);
            }

            if (compareValues.size() > 5) {
                this.compareValues.add(compareValues.get(5));
            } else {
                this.compareValues.add(0);
            }
            if (compareValues.size() > 7) {
                this.compareValues.add(compareValues.get(7));
            } else {
                this.compareValues.add(0);
            }

            if (compareValues.size() > 10) {
                this.compareValues.add(compareValues.get(10));
            } else {
                this.compareValues.add(0);
            }

            // The comparison maximum replaces maxValue only when it is larger, so both series fit
            // under the same scale.
            Integer max = Collections.max(this.compareValues, new Comparator<Integer>() {
                @Override
                public int compare(Integer o1, Integer o2) {
                    return compareInts(o1, o2);
                }

                public int compareInts(Integer x, Integer y) {
                    return x - y;
                }
            });
            //最大值取 values和compareValues中较大的值
            this.maxValue = max - maxValue > 0 ? max : maxValue;
        }
        // Schedules onDraw with the new lists and scale.
        invalidate();
    }

    /**
     * Mutable holder for the previous main-series point, reused across draws.
     */
    public class Point {
        public int lastX;//上一个点的X坐标
        public int lastY;//上一个点的Y坐标
    }

}
