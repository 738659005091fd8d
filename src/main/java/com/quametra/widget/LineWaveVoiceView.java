/*
 * Animates a voice level indicator as eleven rounded bars mirrored on each side of the view's
 * centre, with heights taken from the levels list. setWaveHeight stores a volume above 1 as
 * maxLevel and starts a repeating animator that rewrites every level from maxLevel and redraws.
 * VoiceUpdater is a second path: while running is true, it shifts a random level into the front of
 * the list, sleeps updateSpeed ms and posts a redraw. The animator is cancelled when the view is
 * detached and restarted when the view is attached again.
 */
package com.quametra.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.veltenor.ai.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @Description: 自定义的波形图
 */
public class LineWaveVoiceView extends View {
    private Paint wavePaint = new Paint();
    private int waveColor;//波形颜色
    /**
     * 波形之间的间距
     */
    private float barSpacing;
    /**
     * 波形更新速度  ms
     */
    private int updateSpeed;

    /**
     * Eleven starting levels of 1, one per bar pair, so onDraw can read indices 0 to 10 before any
     * volume arrives.
     */
    private static final int[] initialLevels = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    private ExecutorService executor = Executors.newCachedThreadPool();
    private RectF rectFRight = new RectF();//右面的矩形
    private RectF rectFLeft = new RectF();//左面的矩形

    private float amplitude;//振幅
    private ValueAnimator animator;

    /**
     * Volume from the last setWaveHeight call above 1; every level the animator or shiftLevel
     * produces is built from it.
     */
    private int maxLevel = 1;

    private LinkedList<Integer> levels = new LinkedList<>();
    private long lastLevelTime;
    public boolean running = false;
    private Runnable updateTask;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
        // levels is filled on this constructor path, which every constructor reaches.
        fillLevels(levels, initialLevels);
        updateTask = new VoiceUpdater();

        random = new Random();

    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(AttributeSet attrs, Context context) {
        waveColor = context.getResources().getColor(R.color.color_FF951F);
        barSpacing = 15;
        updateSpeed = 200;

        wavePaint.setStrokeWidth(0);
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setAntiAlias(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //控件的中心y坐标和x坐标
        int cy = getHeight() / 2;
        int cx = getWidth() / 2;
        //一共11个波
        for (int i = 0; i < 11; i++) {
            // Bar i spans from 3i+1 to 3i+2 spacings away from the centre on each side, so bars
            // are one spacing wide with two spacings between them. Its height is level spacings,
            // centred on cy. With spacing 15 and level 3, the first right bar covers cx+15 to
            // cx+30 and cy-22.5 to cy+22.5.
            rectFRight.left = cx + barSpacing * (i * 3 + 1);
            rectFRight.top = cy - barSpacing * levels.get(i) / 2;
            rectFRight.right = cx + barSpacing * (i * 3 + 2);
            rectFRight.bottom = cy + barSpacing * levels.get(i) / 2;

            rectFLeft.left = cx - barSpacing * (i * 3 + 2);
            rectFLeft.top = cy - barSpacing * levels.get(i) / 2;
            rectFLeft.right = cx - barSpacing * (i * 3 + 1);
            rectFLeft.bottom = cy + barSpacing * levels.get(i) / 2;

            canvas.drawRoundRect(rectFRight, 6, 6, wavePaint);
            canvas.drawRoundRect(rectFLeft, 6, 6, wavePaint);
        }
    }

    private Random random;

    private void fillLevels(List<Integer> levels, int[] source) {
        levels.clear();
        for (int i : source
        ) {
            levels.add(i);
        }
    }


    public void setWaveHeight(int volume) {
        lastLevelTime = System.currentTimeMillis();
        if (volume > 1) {
            maxLevel = volume;
            runWaveAnimation();
        }
    }

    /***
     * 音量动态展示
     */
    private synchronized void shiftLevel() {
        amplitude = ((random.nextInt(2) + 1));
        // amplitude is 1 or 2, so the new level is maxLevel or 2*maxLevel-1; with maxLevel 4 it is
        // 4 or 7. Adding at the front and removing the last entry keeps eleven levels and moves
        // older ones outward.
        int level = Math.round(((maxLevel - 1) * (amplitude))) + 1;
        levels.add(0, level);
        levels.removeLast();
    }

    /***
     * 设置动画
     */
    private void runWaveAnimation() {
        // The animator is built only once, so its duration uses updateSpeed as it was at the first
        // call. Later setUpdateSpeed calls change only the VoiceUpdater sleep.
        if (animator == null) {
            animator = ValueAnimator.ofInt(1, 3);
            animator.setDuration(updateSpeed);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value goes 1 to 3 and back. Even bars get level, odd bars 8 -
                    // level, bar 3 level + 3 and bar 4 10 - level. With maxLevel 2 and value 1,
                    // level is 3: even bars are 3, odd bars 5, bar 3 becomes 6 and bar 4 becomes
                    // 7.
                    int level = (int) animation.getAnimatedValue() + maxLevel;
                    for (int i = 0; i < levels.size(); i++) {
                        if (i % 2 == 0) {
                            // 将 levels 周期性交替赋值插入不同的值
                            levels.set(i, level);
                        } else {
                            levels.set(i, 8 - level);
                        }
                        if (i == 3) {
                            levels.set(i, level + 3);
                        }
                        if (i == 4) {
                            levels.set(i, 10 - level);
                        }
                    }
                    invalidate();
                }
            });
        }

        animator.start();
    }

    public void setUpdateSpeed(int speed) {
        this.updateSpeed = speed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private class VoiceUpdater implements Runnable {
        @Override
        public void run() {
            // Loops until running is set to false; postInvalidate is used because it may be called
            // off the UI thread.
            while (running) {
                shiftLevel();
                try {
                    Thread.sleep(updateSpeed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                postInvalidate();
            }
        }
    }
}
