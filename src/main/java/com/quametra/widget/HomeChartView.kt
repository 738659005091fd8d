/*
 * Draws a horizontal score-distribution chart on a Canvas in one of two modes picked by
 * setIsLogin: a placeholder mode with six fixed score-range blocks and fixed bar proportions, and
 * a data mode where a ChartInfo's abscissa fractions (0 to 1 of the width) place blocks, bars,
 * labels and a pointer. onDraw paints back to front: fading grid lines, the rounded base bar with
 * three coloured bars inside it, section labels, then the stepped blocks, the dashed pointer line,
 * the user-info card and the marker icon. startAnimation grows the three bars together and then
 * the block heights; its update listeners write into fields that onDraw reads. In data mode,
 * setChartInfo and setScoreAndRank compute the pointer, the card bitmap and the grade-label box
 * from the current width, so they give useful results only after layout, and startAnimation needs
 * chartInfo set first.
 */
package com.quametra.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import anno.httpconnection.httpslib.enity.BatchData
import anno.httpconnection.httpslib.enity.ChartInfo
import anno.httpconnection.httpslib.enity.UserScoreWithRecommend

import com.veltenor.ai.R
import com.lorvavan.lib_common.util.StlLog
import android.text.TextUtils
import com.lorvavan.lib_common.util.DisplayUtils

/**
 * Forecast distribution chart with score-range blocks and
 * guaranteed / steady / impact bars.
 */
class HomeChartView(
    private val viewContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(viewContext, attrs, defStyleAttr) {

    /**
     * Both secondary constructors end in the primary constructor, so the init block (card
     * inflation, icon decoding, placeholder batches) runs however the view is created.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val logTag = "HomeChartView"
    /**
     * Source of the score, rank, wenli and course_desc that setScore turns into card text;
     * setUsrScore replaces it and setScoreAndRank edits it in place.
     */
    private var userScore = UserScoreWithRecommend.RecommendScore()

    //bottom score blocks
    private val pbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pbStrokePaint =
        Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Top colour of each block's vertical gradient and the colour of its 1px outline; the end
     * colour has alpha 0x04, so blocks fade almost to nothing at the bottom.
     */
    private var pbFillStartColor: Int = 0x80FFFFFF.toInt()
    private var pbFillEndColor: Int = 0x04DFF951
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Colour at the top of the grid-line gradient and the reset colour for textPaint; setIsLogin
     * swaps it between a 0x99-alpha and an opaque value.
     */
    private var gridGradientStart: Int = 0xCCFFFFFF.toInt()
    private var gridGradientEnd: Int = 0
    private var textColor: Int = 0xffffffff.toInt()
    /**
     * Recomputed on every drawGrid call from the current width, so the initial value is only a
     * placeholder.
     */
    private var gridSpacing: Float = 10f
    /**
     * Number of grid intervals; drawGrid draws gridGap + 1 lines, 16 with this value.
     */
    private var gridGap: Int = 15
    private var pbRadius: Float = 10f
    private val columnPaint = Paint()
    /**
     * Distance from the view's bottom to the bottom edge of the base bar; init overwrites it with
     * 34dp, leaving room for axis labels below.
     */
    private var bottomPadding: Float = 30f
    /**
     * After init this is 6dp: the base bar's height and the left/right inset used by the grid
     * lines and the data-mode blocks.
     */
    private var paddingDp: Float = 10f
    /**
     * Half-dp inset between the base bar and the coloured bars, and between neighbouring bars.
     */
    private var mGap: Float = 1f
    /**
     * Height of a coloured bar's top above the base bar's bottom; init sets it to paddingDp -
     * mGap, so with the mGap bottom inset a bar is paddingDp - 2·mGap tall (5dp with 6dp and
     * 0.5dp).
     */
    private var mBoxHeightDp: Float = 9f

    /**
     * Whether the user is logged in
     */
    @Volatile
    private var isLogin: Boolean = false //Default not logged in state

    private val textPaint = Paint()
    /**
     * Opaque defaults; setIsLogin rewrites all three bar colours, with 0x99 alpha when logged out.
     */
    private var guaranteedStart: Int = 0xFF3FBB68.toInt() //Guaranteed bar color
    private var stableStart: Int = 0xFF3D9FF6.toInt() //Steady bar color
    private var uncertainStart: Int = 0xFFFF961F.toInt() //Impact bar color

    /**
     * Score range mapped onto the full width in placeholder mode: a score s sits at (s - 270) /
     * 480 of the width.
     */
    private var minValue: Int = 270
    private var maxValue: Int = 750
    private var minTip_text: String = "280分"
    private var maxTip_text: String = "750分"

    /**
     * Block names looked up by BatchData tag minus one, so tag 1 takes the first entry.
     */
    private val batch = arrayOf("大专", "普通本科", "211", "985", "C9", "清北")

    /**
     *Percentage position
     */
    private var percentPointer: Float = 0.5f

    /**
     * Block proportion
     */
    private var guaranteedProgress: Float = 0.4f
    /**
     * Target widths, as fractions of the view width, that the bar animators run to; the
     * placeholder values cover 0.4 + 0.2 + 0.1 = 0.7 of the width.
     */
    private var matchProgress: Float = 0.2f
    private var uncertainProgress: Float = 0.1f

    /**
     * Block progress
     */
    private var guaranteedAnimProgress: Float = 0f
    /**
     * Current animated widths written by the ValueAnimator listeners; onDraw reads them, and the
     * placeholder layout chains the bars off them.
     */
    private var matchAnimProgress: Float = 0f
    private var uncProgressAnim: Float = 0f

    /**
     * Bar and score block animation duration
     */
    private var animDuration: Long = 500

    /**
     * Whether to display columns
     */
    private var barsVisible = true

    //Generate data class list
    private val batches = mutableListOf<BatchData>()

    // Declared before init, which sets them (Kotlin runs initializers in order).
    /***贴image宽度 */
    var userInfoWidth = 0f
    /**图片高度 */
    var userInfoHeight = 0f
    /** 用户信息距右边框距离 */
    private var verticalMargin = 0f
    /**
     * Top of the user-info card; 0dp, so the card starts at the view's top edge.
     */
    private var topY = 0f
    /**
     * Marker icon decoded once in init; the pointer and card code dereference it with !!, so it
     * must stay non-null.
     */
    var localBitmap: Bitmap? = null
    /**
     * Card layouts for the three placements (left, middle, right of the pointer);
     * setUserInfoViewRect renders one of them to userInfoBitmap.
     */
    var userInfoLView: View? = null
    var userInfoMView: View? = null
    var userInfoRView: View? = null

    /**
     * Converts dp sizes to pixels with the view's context, builds the paints, inflates the three
     * card views without a parent, decodes the marker icon and seeds the placeholder blocks.
     */
    init {
        pbRadius = DisplayUtils.dp2px(viewContext, 2f).toFloat()
        bottomPadding = DisplayUtils.dp2px(viewContext, 34f).toFloat()

        mGap = DisplayUtils.dp2px(viewContext, 0.5f).toFloat()
        paddingDp = DisplayUtils.dp2px(viewContext, 6f).toFloat()
        // With 6dp and 0.5dp this leaves each coloured bar 5.5dp below the base bar's top, before
        // the bottom mGap inset is taken off.
        mBoxHeightDp = paddingDp - mGap
        minTip_text = minValue.toString() + "分"

        maxTip_text = maxValue.toString() + "分"

        userInfoWidth = DisplayUtils.dp2px(viewContext, 200f).toFloat()
        userInfoHeight = DisplayUtils.dp2px(viewContext, 40f).toFloat()
        verticalMargin = DisplayUtils.dp2px(viewContext, 7f).toFloat()
        topY = DisplayUtils.dp2px(viewContext, 0f).toFloat()
        // Initialize bottom score blocks
        gridPaint.style = Paint.Style.FILL
        gridPaint.color = gridGradientStart

        columnPaint.isAntiAlias = true
        columnPaint.style = Paint.Style.FILL
        columnPaint.strokeCap = Paint.Cap.ROUND
        columnPaint.color = gridGradientStart

        textPaint.isAntiAlias = true
        textPaint.color = gridGradientStart
        textPaint.textSize = DisplayUtils.sp2px(viewContext, 10f).toFloat()

        pbPaint.style = Paint.Style.FILL
        pbPaint.color = pbFillStartColor

        pbStrokePaint.style = Paint.Style.STROKE
        pbStrokePaint.color = pbFillStartColor
        pbStrokePaint.strokeWidth = 1f

        // Inflated with a null parent and never attached; they are only rendered to bitmaps, so
        // they never receive touches or layout from this view's parent.
        LayoutInflater.from(viewContext).inflate(
            R.layout.item_chartview_l_userinfo, null,
            false
        ).apply {
            this@HomeChartView.userInfoLView = this
        }
        LayoutInflater.from(viewContext).inflate(
            R.layout.item_chartview_m_userinfo, null,
            false
        ).apply {
            this@HomeChartView.userInfoMView = this
        }
        LayoutInflater.from(viewContext).inflate(
            R.layout.item_chartview_r_userinfo, null,
            false
        ).apply {
            this@HomeChartView.userInfoRView = this
        }
        localBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_local)

        // Placeholder score ranges (tag, fromScore, toScore), overlapping on purpose so the blocks
        // form a rising staircase; e.g. tag 2 spans 400 to 600, drawn from (400-270)/480 ≈ 27% of
        // the width.
        batches.add(BatchData(1, 275, 450))
        batches.add(BatchData(2, 400, 600))
        batches.add(BatchData(3, 550, 650))
        batches.add(BatchData(4, 635, 690))
        batches.add(BatchData(5, 675, 720))
        batches.add(BatchData(6, 715, 746))
        // Must run after the batches are added: it sets each block's target height and name, which
        // the block animators use.
        batchHeightFormData()
    }

    /**
     * Later steps paint over earlier ones, so the blocks and pointer appear above the grid and
     * bars.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGrid(canvas)
        drawBoxLine(canvas)
        drawMarkCoord(canvas)
        drawPb(canvas)
    }

    /**
     * Placeholder mode maps batch scores through minValue..maxValue to pixels; data mode uses
     * sch_level abscissa fractions over the width inset by paddingDp on both sides. The pointer,
     * card and icon are drawn afterwards so they sit above the blocks.
     */
    private fun drawPb(canvas: Canvas) {
        //Not logged in: draw blocks
        // 1. Draw gradient solid bars
        if (!isLogin && batches.isNotEmpty()) {
            batches.forEach {
                // Example with width 1080: batch (1, 275, 450) gives pbWidth 175/480·1080 = 393.75
                // and startX 5/480·1080 = 11.25.
                val pbWidth = (it.toScore - it.fromScore) * 1f / (maxValue - minValue) * width
                val startX = (it.fromScore - minValue) * 1f / (maxValue - minValue) * width
                drawPb(
                    startX,
                    pbWidth, it.curHeight, it.batchName, canvas
                )
            }
        } else if (chartInfo != null && chartInfo!!.sch_level != null) {
            chartInfo!!.sch_level.forEachIndexed { index, range ->
                val width = (range.right!!.abscissa - range.left.abscissa) * (this.width - paddingDp * 2)
                val startX: Float =
                    (range.left.abscissa) * (this.width - paddingDp * 2) + paddingDp
                // A zero-width range is skipped, so neither its shape nor its tag label is drawn.
                if (width == 0f) return@forEachIndexed
                drawPb(startX, width, range.curHeight, range.tag, canvas)
            }
        }

        drawCurrentLogoAndText(canvas)
    }

    /**
     * Draws the grade label under the base bar, the dashed pointer line with its dot, and, when
     * logged in, the card bitmap, its text and the marker icon; textPaint's size and colour change
     * several times here and later paints depend on that order.
     */
    private fun drawCurrentLogoAndText(canvas: Canvas) {
        textPaint.textSize = DisplayUtils.sp2px(viewContext, 10f).toFloat()
        textPaint.color = textColor

        // The grade label needs the card bitmap, so it appears only after setUserInfoViewRect has
        // run through setChartInfo or setScoreAndRank.
        if (isLogin && userInfoBitmap != null && chartInfo != null) {
            val bounds = Rect()
            textPaint.getTextBounds(
                chartInfo?.grade?.grade_dot?.display ?: "",
                0, (chartInfo?.grade?.grade_dot?.display ?: "").length, bounds
            )
            // Baseline placed below the base bar's bottom by the text height plus 3dp.
            var curY = measuredHeight - bottomPadding + bounds.height() + DisplayUtils.dp2px(viewContext, 3f)
            var curX =
                measuredWidth * percentPointer - textPaint.measureText(
                    chartInfo?.grade?.grade_dot?.display ?: ""
                ) / 2
            // The label is centred on the pointer, then clamped to [0, measuredWidth - textWidth];
            // e.g. width 1080, pointer 0.02, text 90px gives 21.6 - 45 = -23.4, clamped to 0.
            if (curX < 0) curX = 0f
            else if (curX >= measuredWidth - textPaint.measureText(
                    chartInfo?.grade?.grade_dot?.display ?: ""
                )
            ) curX =
                measuredWidth - textPaint.measureText(chartInfo?.grade?.grade_dot?.display ?: "")

            canvas.drawText(
                chartInfo?.grade?.grade_dot?.display ?: "",
                curX,
                curY, textPaint
            )
        }


        textPaint.strokeWidth = 3f
        // A centred card (alignment 1) sits above the pointer, so the line starts below it by
        // verticalMargin; a side card sits beside the pointer, so the line starts at the card's
        // vertical middle; logged out it starts 78dp down.
        val y = if (isLogin) {
            if (userInfoAlignment == 1) topY + userInfoHeight + verticalMargin
            else topY + userInfoHeight - userInfoHeight / 2
        } else topY + DisplayUtils.dp2px(viewContext, 78f)
        // Logged in, the line stops a full icon height short so the marker icon fits under it;
        // logged out only 5dp is kept free.
        val iconHeight = if (isLogin) localBitmap!!.height else DisplayUtils.dp2px(viewContext, 5f)
        var lineX =
            measuredWidth * percentPointer
        // The line's x is clamped by half the icon width so the line stays centred over the
        // clamped icon near either edge.
        if (lineX < localBitmap!!.width / 2)
            lineX = (localBitmap!!.width / 2).toFloat()
        else if (lineX > measuredWidth - localBitmap!!.width / 2) lineX =
            measuredWidth.toFloat() - localBitmap!!.width / 2

        var lineY = y
        // Dashes are 2dp long, one every 4dp, from y down to iconHeight above height -
        // bottomPadding; textPaint's 3px stroke width gives their thickness.
        while (lineY < height - bottomPadding - iconHeight) {
            canvas.drawLine(
                lineX, lineY, lineX, lineY + DisplayUtils.dp2px(viewContext, 2f),
                textPaint
            )
            lineY += DisplayUtils.dp2px(viewContext, 4f)
        }


        // A solid 3dp dot, then a translucent 5dp disc drawn over it, both centred where the
        // dashed line starts.
        canvas.drawCircle(lineX, y, DisplayUtils.dp2px(viewContext, 3f).toFloat(), textPaint)
        textPaint.color = 0x59FFFFFF
        canvas.drawCircle(lineX, y, DisplayUtils.dp2px(viewContext, 5f).toFloat(), textPaint)
        textPaint.color = gridGradientStart

        if (isLogin) {
            var posX =
                measuredWidth * percentPointer - localBitmap!!.width / 2
            // Clamps the icon's left edge to [0, measuredWidth - iconWidth], matching the clamp on
            // lineX so the icon stays under the line.
            if (posX >= 0) {
                if (posX > measuredWidth - localBitmap!!.width) posX =
                    (measuredWidth - localBitmap!!.width).toFloat()
            } else posX = 0f
            // The card is drawn at userInfoRect, which setUserInfoViewRect may have shifted away
            // from the pointer near either edge.
            userInfoBitmap?.let {
                canvas.drawBitmap(
                    it,
                    userInfoRect.left, userInfoRect.top, null
                )
            }
            textPaint.getTextBounds(tip_forecast, 0, tip_forecast.length, rect)
            textPaint.textSize = DisplayUtils.sp2px(viewContext, 11f).toFloat()
            textPaint.color = textColor
            textPaint.getTextBounds(tip_forecast, 0, tip_forecast.length, rect)
            if (TextUtils.isEmpty(tip_rank))
                canvas.drawText(
                    tip_forecast,
                    userInfoRect.left + DisplayUtils.dp2px(viewContext, 15f),
                    userInfoRect.top + DisplayUtils.dp2px(viewContext, 13f) +
                            rect.height() - DisplayUtils.dp2px(viewContext, 1f), textPaint
                )
            else {
                canvas.drawText(
                    tip_forecast,
                    userInfoRect.left + DisplayUtils.dp2px(viewContext, 15f),
                    userInfoRect.top + DisplayUtils.dp2px(viewContext, 6.5f) +
                            rect.height() - DisplayUtils.dp2px(viewContext, 1f), textPaint
                )
                canvas.drawText(
                    tip_rank,
                    userInfoRect.left + DisplayUtils.dp2px(viewContext, 15f),
                    userInfoRect.top + DisplayUtils.dp2px(viewContext, 18f) +
                            rect.height() + DisplayUtils.dp2px(viewContext, 1f), textPaint
                )
            }

            // The icon's bottom sits mGap/2 above the base bar's bottom, so it overlaps the bar
            // the pointer marks.
            localBitmap?.let {
                canvas.drawBitmap(
                    it, posX,
                    (height - bottomPadding - it.height - mGap / 2).toFloat(), null
                )
            }
        }
    }


    /**
     * Draws the section's left, right and extra axis labels under the base bar in data mode, each
     * skipped when it would overlap the grade label's box.
     */
    private fun drawMarkCoord(canvas: Canvas) {
        if (isLogin && chartInfo != null) {
            textPaint.textSize = DisplayUtils.sp2px(viewContext, 10f).toFloat()
            textPaint.color = textColor

            if (chartInfo!!.section != null) {
                val left = chartInfo!!.section!!.left
                left?.let {
                    // isLabelOver measures this label into rect; the position below uses that
                    // result, so the call must stay right before it.
                    if (!isLabelOver(left)) {
                        val curY =
                            measuredHeight - bottomPadding + rect.height() + DisplayUtils.dp2px(viewContext, 3f)
                        val curX: Float =
                            left.abscissa * measuredWidth + DisplayUtils.dp2px(viewContext, 3f)
                        canvas.drawText(left.display, curX, curY, textPaint)
                    }
                }
                val right = chartInfo!!.section!!.right
                right?.let {
                    if (!isLabelOver(right)) {
                        // The right label is right-aligned 3dp to the left of its abscissa, so it
                        // ends inside its section.
                        val curX: Float =
                            right.abscissa * measuredWidth - DisplayUtils.dp2px(viewContext, 3f) - rect.width()
                        val curY =
                            measuredHeight - bottomPadding + DisplayUtils.dp2px(viewContext, 3f) + rect.height()
                        canvas.drawText(right.display, curX, curY, textPaint)
                    }
                }
                val extra = chartInfo!!.section!!.extra
                extra?.let {
                    // The extra label is centred on its abscissa and shifted a further 4dp left.
                    if (!isLabelOver(extra)) {
                        val curX: Float =
                            extra.abscissa * measuredWidth - rect.width() / 2 -
                                    DisplayUtils.dp2px(viewContext, 4f)
                        val curY =
                            measuredHeight - bottomPadding + DisplayUtils.dp2px(viewContext, 3f) + rect.height()
                        canvas.drawText(extra.display, curX, curY, textPaint)
                    }
                }
            }
        }
    }

    /**
     * The three bars are drawn over the base bar; setBarsVisible(false) hides them but keeps the
     * base bar.
     */
    private fun drawBoxLine(canvas: Canvas) {
        drawMarkPoint(canvas)
        if (barsVisible) {
            drawGuaranteedPb(canvas)
            drawMatchPb(canvas)
            drawUncertainPb(canvas)
        }
    }

    /**
     * Base bar in textColor, paddingDp tall, ending at bottomPadding, with 50px corner radii so
     * its ends are fully rounded.
     */
    private fun drawMarkPoint(canvas: Canvas) {
        columnPaint.color = textColor
        val roundRect = RectF(
            0f, measuredHeight - bottomPadding - paddingDp,
            measuredWidth.toFloat(), measuredHeight - bottomPadding
        )

        chartInfo?.let {
            // When section.extra lies inside the chart the base bar stops there; e.g. abscissa 0.8
            // on a 1080px view ends it at 864.
            if (it.section != null && it.section!!.extra != null && it.section!!.extra.abscissa < 1) {
                roundRect.right = measuredWidth * it.section!!.extra.abscissa
            }
        }
        canvas.drawRoundRect(roundRect, 50f, 50f, columnPaint)
    }

    /**
     * Vertical lines span the full height with a gradient from gridGradientStart at the top to
     * gridGradientEnd at the bottom; the shader is rebuilt on each call, so colour changes from
     * setIsLogin take effect on the next draw.
     */
    private fun drawGrid(canvas: Canvas) {
        //画网格线
        gridSpacing =
            (width.toFloat() - paddingDp * 2) / gridGap
        // Inclusive range: with gridGap 15 the lines run from paddingDp to width - paddingDp in 16
        // steps.
        for (i in 0..gridGap) {
            gridPaint.shader = LinearGradient(
                0f, 0f, 0f, measuredHeight.toFloat(),
                intArrayOf(gridGradientStart, gridGradientEnd),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
            canvas.drawLine(
                (paddingDp + gridSpacing * i), 0f, (paddingDp + gridSpacing * i),
                measuredHeight.toFloat(), gridPaint
            )
        }
    }

    private var mLeftX: Float = 0f
    /**
     * mLeftX is shared state: each bar method sets it and getBlockRect reads it, so the two must
     * be called as a pair. In data mode a missing range type skips this bar.
     */
    private fun drawGuaranteedPb(canvas: Canvas) {
        if (isLogin && chartInfo != null) {
            val range = getRangeByType(1) ?: return
            mLeftX = range.left.abscissa * (width) + mGap
        } else {
            mLeftX = mGap
        }

        val rect = getBlockRect(canvas, guaranteedStart, guaranteedAnimProgress)

        // A bar starting at the left edge (always in placeholder mode, and in data mode when the
        // range starts at abscissa 0) gets a rounded left end and a square right end, made from a
        // square right-half rectangle plus a rounded rect inside a saved layer.
        if (mLeftX == mGap) {
            canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG)
            canvas.drawRect(
                (rect.left + rect.right) / 2,
                rect.top,
                rect.right,
                rect.bottom,
                columnPaint
            )
            canvas.drawRoundRect(rect, 50f, 50f, columnPaint)
            canvas.restore()
        } else {
            canvas.drawRect(rect, columnPaint)
        }
    }

    /**
     * Returns the first ratio_type entry whose ratio_type equals type, or null when there is no
     * ChartInfo, no list or no match; later duplicates are ignored.
     */
    fun getRangeByType(type: Int): ChartInfo.Range? {
        chartInfo?.let { it ->
            it.ratio_type?.let {
                it.forEach {
                    if (it.ratio_type == type) return it
                }
            }
        }
        return null
    }

    /**
     * Each later bar adds one more mGap so a half-dp gap separates it from the previous bar.
     */
    private fun drawMatchPb(canvas: Canvas) {
        if (isLogin && chartInfo != null) {
            val range = getRangeByType(2) ?: return
            mLeftX = mGap * 2 + range.left.abscissa * (width)
        } else {
            // Placeholder mode starts this bar at the guaranteed bar's current animated end, so
            // the bars stay joined while growing; e.g. width 1000 and progress 0.4 put it at 400 +
            // 2·mGap.
            mLeftX = mGap * 2 + width * guaranteedAnimProgress
        }
        Log.i(logTag, "drawSteadyBar: $matchAnimProgress")
        val rect = getBlockRect(canvas, stableStart, matchAnimProgress)
        canvas.drawRect(rect, columnPaint)
    }

    private fun drawUncertainPb(canvas: Canvas) {
        if (isLogin && chartInfo != null) {
            val range = getRangeByType(3) ?: return
            mLeftX = mGap * 3 + range.left.abscissa * (width)
        } else {
            // Starts after both earlier bars' current animated widths, plus three gaps.
            mLeftX = mGap * 3 + width * guaranteedAnimProgress + matchAnimProgress * width
        }
        val rect = getBlockRect(canvas, uncertainStart, uncProgressAnim)

        canvas.drawRect(rect, columnPaint)
    }

    /**
     * Also sets columnPaint's colour as a side effect, which the caller's draw uses. The rectangle
     * is width·percent wide and runs from mBoxHeightDp above the base bar's bottom to mGap above
     * it.
     */
    private fun getBlockRect(canvas: Canvas, fillColor: Int, percent: Float): RectF {
        columnPaint.color = fillColor
        val rect = RectF(
            mLeftX,
            height - bottomPadding - mBoxHeightDp,
            mLeftX + width * percent,
            measuredHeight - bottomPadding - mGap
        )
        return rect
    }

    /**
     * Both callers pass blockWidthPercent as a pixel width. The gradient runs over the shape's
     * full height: the start colour holds for the top 15%, then fades to the end colour by the
     * middle.
     */
    private fun drawPb(startX: Float, blockWidthPercent: Float, height: Float, tag: String, canvas: Canvas) {
        pbPaint.shader = LinearGradient(
            0f,
            measuredHeight - bottomPadding - paddingDp - height - DisplayUtils.dp2px(viewContext, 3f),
            0f,
            measuredHeight - bottomPadding - paddingDp - DisplayUtils.dp2px(viewContext, 3f),
            intArrayOf(
                pbFillStartColor,
                pbFillStartColor,
                pbFillEndColor,
                pbFillEndColor
            ),
            floatArrayOf(0f, 0.15f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        // The shape appears only once the impact-bar animator has reached its exact target, so
        // blocks start drawing after the bars finish; the tag label below is drawn either way.
        if (isClProgressComplete()) {
            val path = Path()
            // Outline: up the left edge to 3dp above the block top, diagonally to the top edge 3dp
            // further right, across, and down; the path is filled with the gradient, then stroked
            // 1px.
            path.moveTo(startX, measuredHeight - bottomPadding - paddingDp)
            path.lineTo(
                startX,
                measuredHeight - bottomPadding - paddingDp - height - DisplayUtils.dp2px(viewContext, 3f)
            )
            path.lineTo(
                startX + DisplayUtils.dp2px(viewContext, 3f),
                measuredHeight - bottomPadding - paddingDp - height
            )
            path.lineTo(
                startX + blockWidthPercent,
                measuredHeight - bottomPadding - paddingDp - height
            )
            path.lineTo(
                startX + blockWidthPercent,
                measuredHeight - bottomPadding - paddingDp
            )
            path.close()
            canvas.drawPath(path, pbPaint)
            canvas.drawPath(path, pbStrokePaint);
        }

        //绘制区间标识
        val bounds = Rect()
        // Label baseline placed just above the block's top edge, left-aligned with the block.
        textPaint.getTextBounds(tag, 0, tag.length, bounds)
        textPaint.color = 0x99FFFFFF.toInt()
        textPaint.textSize = DisplayUtils.sp2px(viewContext, 11f).toFloat()
        canvas.drawText(
            tag, startX, measuredHeight - bottomPadding - paddingDp - height -
                    bounds.height() + DisplayUtils.dp2px(viewContext, 2f), textPaint
        )
    }


    /**
     * isStart is set only in onAnimationStart, so the guard rejects calls while an animation runs.
     * A fresh AnimatorSet is created each time because the builders attach their animators to the
     * current animatorSet.
     */
    fun startAnimation() {
        if (!isStart) {
            animatorSet = AnimatorSet()
            // Builds the bar animators followed by the score block animators
            buildAnimators()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    this@HomeChartView.setStart(true)
                    this@HomeChartView.setAnimatorFinish(false)
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@HomeChartView.setStart(false)
                    this@HomeChartView.setAnimatorFinish(true)
                    // Throws if no OnSmartClickListener has been set by the time the animation
                    // ends.
                    smartClickListener!!.onAnimationFinished();
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            animatorSet.start()
            StlLog.log("  start ----- ")
        }
    }

    /**
     * Draw progress columns
     */
    private fun buildProgressAnimators(): AnimatorSet.Builder {
        // Three animators run together, each from 0 to its target fraction, and update the
        // animated progress fields. The returned builder is anchored on the guaranteed animator,
        // so the block animators can be scheduled after it.
        val valueAnimators = ArrayList<ValueAnimator>()
        guaranteedAnimProgress = 0f
        val valueAnim1 = ValueAnimator.ofFloat(0f, guaranteedProgress).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animDuration
            addUpdateListener {
                guaranteedAnimProgress = it.animatedValue as Float
                invalidate()
            }
        }

        val valueAnim2 = ValueAnimator.ofFloat(0f, matchProgress).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animDuration
            addUpdateListener {
                matchAnimProgress = it.animatedValue as Float
                invalidate()
            }
        }

        val valueAnim3 = ValueAnimator.ofFloat(0f, uncertainProgress).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = animDuration
            addUpdateListener {
                uncProgressAnim = it.animatedValue as Float
                invalidate()
            }
        }

        valueAnimators.add(valueAnim1)
        valueAnimators.add(valueAnim2)
        valueAnimators.add(valueAnim3)

        // play(...).with(...) starts all three at once, and since they share animDuration they
        // also end together.
        return animatorSet.play(valueAnim1).with(valueAnim2).with(valueAnim3)
    }

    /**
     * Replaced on every startAnimation; the builders read this field, so it must be assigned
     * before they run.
     */
    var animatorSet = AnimatorSet()
    /**
     * Draw score blocks
     */
    private fun buildAnimators(): AnimatorSet.Builder {
        // Block animators go after the bar animators: placeholder mode grows the six batches, data
        // mode grows each sch_level range from 0 to its height, linearly.
        val builder = buildProgressAnimators()
        val valueAnimators = ArrayList<ValueAnimator>()
        if (!isLogin) {
            batches.forEach { batchData ->
                val valueAnim1 = ValueAnimator.ofFloat(0f, batchData.height).apply {
                    interpolator = LinearInterpolator()
                    duration = animDuration
                    addUpdateListener {
                        val animatedValue = it.animatedValue as Float
                        batchData.curHeight = animatedValue
                        invalidate()
                    }
                }
                // before(anim) on the shared builder makes each block animator start after the
                // anchor bar animator ends, so all blocks grow at the same time.
                builder.before(valueAnim1)
                valueAnimators.add(valueAnim1)
            }
        } else if (chartInfo!!.sch_level != null) {
            // This branch dereferences chartInfo with !!, so starting the animation while logged
            // in with no ChartInfo throws.
            chartInfo!!.sch_level.forEachIndexed { index, range ->
                val valueAnim1 = ValueAnimator.ofFloat(0f, range.height).apply {
                    interpolator = LinearInterpolator()
                    duration = animDuration
                    addUpdateListener {
                        val animatedValue = it.animatedValue as Float
                        range.curHeight = animatedValue
                        invalidate()
                    }
                }
                builder.before(valueAnim1)
                valueAnimators.add(valueAnim1)
            }
        }
        return builder
    }

    /**
     * Whether animation is in progress
     */
    @Volatile
    private var isStart = false

    /**
     *  Whether all animations have finished
     */
    private var animatorFinish = false;

    /**
     * Called from the animator listener; setChartInfo checks isStart and ignores new data while an
     * animation runs.
     */
    fun setStart(start: Boolean) {
        this.isStart = start
    }

    fun setAnimatorFinish(finish: Boolean) {
        this.animatorFinish = finish
    }

    /**
     * Set current score and ranking
     * @param score Score
     * @param rank  Ranking
     */
    fun setScoreAndRank(score: Int, rank: Int) {
        // Writes into the current userScore object, then rebuilds the card bitmap so the new text
        // appears on the next draw.
        userScore.score = score
        userScore.score_rank = rank

        setUserInfoViewRect()
        invalidate()
    }

    /**
     * Heights rise in steps of about 17dp from 18dp to 102dp by tag, producing the staircase; tags
     * outside 1..6 keep their existing height.
     */
    private fun batchHeightFormData() {
        batches.forEachIndexed { index, batch ->
            when (batch.tag) {
                1 -> batch.height = DisplayUtils.dp2px(viewContext, 18f).toFloat()
                2 -> batch.height = DisplayUtils.dp2px(viewContext, 34f).toFloat()
                3 -> batch.height = DisplayUtils.dp2px(viewContext, 51f).toFloat()
                4 -> batch.height = DisplayUtils.dp2px(viewContext, 68f).toFloat()
                5 -> batch.height = DisplayUtils.dp2px(viewContext, 85f).toFloat()
                6 -> batch.height = DisplayUtils.dp2px(viewContext, 102f).toFloat()
            }
            // The index is tag - 1, so a tag outside 1..6 throws ArrayIndexOutOfBoundsException.
            batch.batchName = this.batch[batch.tag - 1]
        }
    }

    /**
     * Set logged-in user's score and ranking
     */
    fun setUsrScore(userScore: UserScoreWithRecommend.RecommendScore) {
        // Only swaps the reference; the card text and bitmap stay as they are until
        // setScoreAndRank or setChartInfo rebuilds them.
        this.userScore = userScore
    }

    /***
     * 贴图 0左对齐贴图 1中间对齐贴图 2右对齐贴图
     */
    private var userInfoAlignment: Int = 1


    /**
     * Bitmap rendered from one of the three card views; drawCurrentLogoAndText skips the card and
     * the grade label while it is null.
     */
    @Volatile
    var userInfoBitmap: Bitmap? = null


    /**
     * Chooses where the card goes relative to the pointer x (width × percentPointer), sets
     * userInfoRect, fills the card text through setScore and renders the matching card view to
     * userInfoBitmap at userInfoWidth × userInfoHeight.
     */
    private fun setUserInfoViewRect() {
        val ls: Float = width * percentPointer - userInfoWidth / 2

        val les: Float = width * percentPointer + userInfoWidth / 2
        val markerLeft: Float = measuredWidth * percentPointer - localBitmap!!.width / 2
        // The card is centred only if it fits entirely inside the view; e.g. width 1080, card
        // 600px and pointer 0.5 give 240..840, so it is centred, while pointer 0.1 gives a
        // negative left and moves the card to the right side.
        if (ls > 0 && les < width) {
            userInfoAlignment = 1
            userInfoHeight = DisplayUtils.dp2px(viewContext, 40f).toFloat()
            userInfoRect.set(
                width * percentPointer - userInfoWidth / 2,
                topY, width * percentPointer + userInfoWidth / 2, userInfoHeight
            )
            textForecast =
                userInfoMView!!.findViewById<TextView>(R.id.tv_forecast)
            textRank =
                userInfoMView!!.findViewById<TextView>(R.id.tv_rank)
            setScore()
            userInfoBitmap = DisplayUtils.viewToBitmap(
                userInfoMView,
                this@HomeChartView.userInfoWidth.toInt(),
                this@HomeChartView.userInfoHeight.toInt()
            )
        } else if (ls <= 0) {
            // Near the left edge the card starts verticalMargin to the right of the pointer.
            userInfoAlignment = 0
            userInfoHeight = DisplayUtils.dp2px(viewContext, 40f).toFloat()
            userInfoRect.set(
                width * percentPointer + verticalMargin,
                topY, width * percentPointer + userInfoWidth, userInfoHeight

            )


            userInfoBitmap = DisplayUtils.viewToBitmap(
                userInfoLView,
                this@HomeChartView.userInfoWidth.toInt(),
                this@HomeChartView.userInfoHeight.toInt()
            )
            textForecast =
                userInfoLView!!.findViewById<TextView>(R.id.tv_forecast)
            textRank =
                userInfoLView!!.findViewById<TextView>(R.id.tv_rank)
            setScore()
        } else {
            // Otherwise the card would cross the right edge, so it ends at the pointer and extends
            // leftward.
            userInfoAlignment = 2
            userInfoHeight = DisplayUtils.dp2px(viewContext, 40f).toFloat()
            userInfoRect.set(
                width * percentPointer - userInfoWidth - verticalMargin,
                topY, width * percentPointer, userInfoHeight
            )

            textForecast = userInfoRView!!.findViewById<TextView>(
                R.id.tv_forecast
            )

            textRank =
                userInfoRView!!.findViewById<TextView>(R.id.tv_rank)

            setScore()

            userInfoBitmap = DisplayUtils.viewToBitmap(
                userInfoRView,
                this@HomeChartView.userInfoWidth.toInt(),
                this@HomeChartView.userInfoHeight.toInt()
            )
        }
        // When the marker icon itself would be clamped at an edge, only the card's left edge moves
        // (two margins clear of the pointer); its right edge and bitmap stay as chosen above.
        if (markerLeft < 0) {
            userInfoRect.left =
                width * percentPointer + verticalMargin + verticalMargin
        } else if (markerLeft >= measuredWidth - localBitmap!!.width / 2) {
            userInfoRect.left =
                width * percentPointer - userInfoWidth - verticalMargin - verticalMargin
        }
    }

    var textForecast: TextView? = null
    var textRank: TextView? = null
    /**
     * Builds the card strings read by drawCurrentLogoAndText. A score of 0 leaves tip_forecast
     * unchanged, and a rank of 0 empties tip_rank, which switches the card to its one-line layout.
     */
    fun setScore() {

        // wenli 1 and 2 each add a fixed subject-track word before course_desc; any other value
        // writes course_desc alone.
        if (userScore.wenli == 1 && userScore.score != 0) {
            tip_forecast =
                "成绩：" + userScore.score + "分" + " 文科 " + userScore.course_desc
        } else if (userScore.wenli == 2 && userScore.score != 0) {
            tip_forecast =
                "成绩：" + userScore.score + "分" + " 理科 " + userScore.course_desc
        } else if (userScore.score != 0) {
            tip_forecast =
                "成绩：" + userScore.score + "分" + " " + userScore.course_desc
        }
        tip_rank =
            "位次：第" + userScore.score_rank + "名"
        if (userScore.score_rank == 0) tip_rank =
            ""
    }


    /**
     * 用户信息位置
     */
    var userInfoRect = RectF()
    /**
     * Box of the grade label under the base bar, computed in setChartInfo; isLabelOver tests axis
     * labels against it.
     */
    var localRect =
        RectF()

    /**
     * Shared scratch bounds overwritten by several text measurements; each reader depends on the
     * getTextBounds call made just before it.
     */
    var rect = Rect()


    /**
     * Logging out restores the translucent palette and the placeholder pointer and bar
     * proportions. Logging in only switches to opaque colours, leaving proportions and pointer for
     * setChartInfo to supply.
     */
    fun setIsLogin(login: Boolean) {
        this.isLogin = login
        if (!isLogin) {
            guaranteedStart = 0x993FBB68.toInt()
            stableStart = 0x993D9FF6.toInt()
            uncertainStart = 0x99FF961F.toInt()

            gridGradientStart = 0x99EBEBEB.toInt()
            gridGradientEnd = 0x00000000

            textColor = 0x99FFFFFF.toInt()
            percentPointer = 0.5f

            guaranteedProgress = 0.4f
            matchProgress = 0.2f
            uncertainProgress = 0.1f
            barsVisible = true
        } else {

            guaranteedStart = 0xFF3FBB68.toInt()
            stableStart = 0xFF3D9FF6.toInt()
            uncertainStart = 0xFFFF961F.toInt()
            gridGradientStart = 0xFFEBEBEB.toInt()
            gridGradientEnd = 0x00000000
            textColor = 0xffffffff.toInt()
        }
        invalidate()
    }

    @Volatile
    private var chartInfo: ChartInfo? = null


    fun setChartInfo(info: ChartInfo) {
        // Data arriving while an animation runs is dropped rather than queued.
        if (isStart) return
        this.chartInfo = info
        info.let {
            if (it.grade != null) {
                // The grade dot's abscissa becomes the pointer fraction; the label box is then
                // measured with textPaint's current size, using the same clamping as
                // drawCurrentLogoAndText.
                percentPointer = it.grade.grade_dot.abscissa
                textPaint.getTextBounds(
                    chartInfo?.grade?.grade_dot?.display ?: "",
                    0, (chartInfo?.grade?.grade_dot?.display ?: "").length, rect
                )
                var curX =
                    measuredWidth * percentPointer - textPaint.measureText(
                        chartInfo?.grade?.grade_dot?.display ?: ""
                    ) / 2
                if (curX < 0) curX = 0f
                else if (curX >= measuredWidth - textPaint.measureText(
                        chartInfo?.grade?.grade_dot?.display ?: ""
                    )
                ) curX =
                    measuredWidth - textPaint.measureText(chartInfo?.grade?.grade_dot?.display ?: "")
                // localRect keeps the label's horizontal extent and spans from the text height
                // above its baseline down to the baseline.
                localRect.left = curX
                localRect.right = curX + rect.width()

                localRect.bottom =
                    measuredHeight - bottomPadding + rect.height() + DisplayUtils.dp2px(viewContext, 3f)
                localRect.top = localRect.bottom - rect.height()
                setUserInfoViewRect()
            }


            if (it.sch_level != null) {
                // Same id-to-height table as the placeholder batches, so data-mode blocks match
                // their size; other ids keep their existing height.
                it.sch_level.forEachIndexed { index, range ->
                    when (range.id) {
                        1 -> range.height = DisplayUtils.dp2px(viewContext, 18f).toFloat()

                        2 -> range.height = DisplayUtils.dp2px(viewContext, 34f).toFloat()

                        3 -> range.height = DisplayUtils.dp2px(viewContext, 51f).toFloat()

                        4 -> range.height = DisplayUtils.dp2px(viewContext, 68f).toFloat()


                        5 -> range.height = DisplayUtils.dp2px(viewContext, 85f).toFloat()

                        6 -> range.height = DisplayUtils.dp2px(viewContext, 102f).toFloat()
                    }
                }
            }

            // Each bar's target width is its range's right minus left abscissa; e.g. a range from
            // 0.1 to 0.35 gives 0.25. A missing type keeps its previous value.
            if (it.ratio_type != null && it.ratio_type.isNotEmpty()) {

                getRangeByType(1)?.let {
                    guaranteedProgress =
                        it.right.abscissa - it.left.abscissa
                }

                getRangeByType(2)?.let {
                    matchProgress =
                        it.right.abscissa - it.left.abscissa
                }

                getRangeByType(3)?.let {
                    uncertainProgress =
                        it.right.abscissa - it.left.abscissa
                }
            } else {

                // With no ratio data all targets become 0, so isClProgressComplete holds from the
                // start and the blocks show without waiting for bars.
                guaranteedProgress = 0f

                matchProgress = 0f

                uncertainProgress = 0f
            }


        }

    }

    /**
     * Callbacks for a tap on the user-info card and for the end of startAnimation; both are
     * invoked with !!, so a listener must be set first.
     */
    interface OnSmartClickListener {
        fun onChartClick()
        fun onAnimationFinished()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                // Only ACTION_DOWN is checked, against the card's rectangle.
                if (userInfoRect.contains(x, y)) {
                    smartClickListener!!.onChartClick()
                }
            }
        }
        // The base View decides the return value, so whether later events of the gesture arrive
        // depends on the view's clickable state.
        return super.onTouchEvent(event)
    }

    /**
     * Set through setOnSmartClickListener; null until then.
     */
    private var smartClickListener: OnSmartClickListener? = null
    fun setOnSmartClickListener(l: OnSmartClickListener) {
        this.smartClickListener = l
    }


    private var tip_forecast = ""
    private var tip_rank = ""
    /**
     * Builds an axis label's box in overlapRect, spanning half its text width left of the abscissa
     * to half its width plus its bounds width right of it, vertically matching localRect, and
     * tests it against localRect with the usual two-axis interval overlap check.
     */
    private fun isLabelOver(range: ChartInfo.Axis): Boolean {
        textPaint.getTextBounds(range.display, 0, range.display.length, rect)
        val curX: Float =
            range.abscissa * width - textPaint.measureText(range.display) / 2
        val left: RectF = overlapRect
        left.left = curX
        left.right = range.abscissa * width + textPaint.measureText(range.display) / 2 + rect.width()
        left.top = localRect.top
        left.bottom = localRect.bottom
        // True only when the boxes overlap on both axes; touching edges do not count.
        return localRect.left + localRect.width() > left.left && left.left + left.width() > localRect.left &&
                localRect.top + localRect.height() > left.top && left.top + left.height() > localRect.top
    }

    /**
     * Reused by isLabelOver instead of allocating a RectF per label on each draw.
     */
    private var overlapRect = RectF()
    /**
     * Exact float comparison of the impact bar's animated value with its target; the
     * ValueAnimator's final update sets the value to that target.
     */
    private fun isClProgressComplete() = uncProgressAnim == uncertainProgress

    /**
     * Whether to show progress bars
     */
    fun setBarsVisible(visible: Boolean) {
        // No invalidate here, so the change appears on the next redraw.
        barsVisible = visible
    }
}
