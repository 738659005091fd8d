/*
 * Lays out a list of weighted words as a word cloud and draws it. setData passes the list to a
 * single background thread, where layoutWords sorts it by size, starts each word at the centre and
 * moves it out along a spiral until its box overlaps no earlier word. It then works out one scale
 * and an offset so the whole cloud fits the view and sits in its middle. postInvalidate then runs
 * onDraw, which paints placedWords with that scale and offset; words, placedWords, scale and the
 * offsets are written by the layout thread and read by onDraw.
 */
package com.quametra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WordView extends View {
    private static final String TAG = "WordView";

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<WordItem> words = new ArrayList<>();

    private int[] colors = new int[]{Color.parseColor("#FF951F"),
                                     Color.parseColor("#2C88FA"),
                                     Color.parseColor("#785D5A"),
                                     Color.parseColor("#44B979")};

    /**
     * Fallback size of 400 by 160 dp, used by a layout that runs before onSizeChanged reports the
     * real size.
     */
    private int viewWidth = com.lcodecore.tkrefreshlayout.utils.DensityUtil.dp2px(getContext(), 400);
    private int viewHeight = com.lcodecore.tkrefreshlayout.utils.DensityUtil.dp2px(getContext(), 160);

    private int textSize;
    private int startX = 0;
    private int startY = 0;

    /**
     * Words in placement order, as onDraw paints them; layoutWords replaces the whole list at its
     * end.
     */
    private ArrayList<WordItem> placedWords = new ArrayList<>();
    private float scale = 1;
    private float offsetX = 0;
    private float offsetY = 0;

    /**
     * One worker thread, so layout stays off the UI thread and successive setData calls are laid
     * out one at a time, in order.
     */
    private Executor executor = Executors.newSingleThreadExecutor();


    public WordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        textSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        random = new Random();
        textBounds = new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        // The layout area is kept 5 px shorter than the view.
        viewHeight = h - 5;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(0xFFFFFFFF);

        // Scaling comes first, so positions and offsets are both multiplied: with scale 0.8, x 100
        // plus offset 20 draws at 96.
        canvas.scale(scale,scale);

        if(words.isEmpty()){
            return;
        }

        for( int i=0; i<placedWords.size(); i++) {
            WordItem item = placedWords.get(i);

            Context context = getContext();
            // Same font size rule as layoutWords, so drawn text matches the measured boxes; a size
            // of 40 gives 20 sp.
            float tmpFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    item.size / 2f, context.getResources().getDisplayMetrics());

            paint.setTextSize(tmpFontSize);
            // A colour is picked again from the four on every draw.
            paint.setColor(colors[random.nextInt(4)]);

            canvas.drawText(item.text, item.x + offsetX, item.y + offsetY, paint);
        }
    }


    private Random random;
    private Rect textBounds;
    public  void layoutWords(){
        if(words.size() == 0){
            return;
        }

        // Sorted largest first so big words take the centre.
        Collections.sort(words, new Comparator(){
            @Override
            public int compare(Object o1, Object o2) {
                return compareDescending((WordItem)o1, (WordItem)o2);
            }

            public int compareDescending(WordItem a, WordItem b){
                return Float.compare(b.size, a.size);
            }
        });

        // A copy, so setting sizes for measuring does not change the paint that onDraw uses on the
        // UI thread.
        Paint paint = new Paint(this.paint);
        ArrayList<WordItem> placed = new ArrayList<>();
        // Bounds start inverted so that the first placed word sets them.
        int minX = viewWidth;
        int minY = viewHeight;
        int maxX = 0;
        int maxY = 0;

        // Width to height ratio stretches the spiral sideways; 400 by 160 gives 2.5, so x moves
        // 2.5 times as far as y.
        float vwr = viewWidth *1f/ viewHeight;
        for( int i=0; i<words.size(); i++) {
            WordItem item = words.get(i);

            Context context = getContext();
            float tmpFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                            item.size / 2f, context.getResources().getDisplayMetrics());

            paint.setTextSize(tmpFontSize);
            paint.getTextBounds(item.text, 0, item.text.length(), textBounds);

            // Centres the text box; width 400, text width 100 and left 2 give (400 - 100 - 2) / 2
            // = 149 by integer division.
            int ox = Math.round((viewWidth - textBounds.width() - textBounds.left)/2);
            int oy = Math.round((viewHeight - textBounds.height() - textBounds.bottom)/2);
            item.x = ox;
            item.y = oy;
            item.width = textBounds.width() + textBounds.left+5;  //加上偏移量
            item.height = textBounds.height() + textBounds.bottom;

            // Angle in radians, growing by 2 per step while the radius grows by 3; each new point
            // is measured from ox and oy, not from the last try.
            double deg = 10;

            double hyp = 0;
            boolean tryLimit = false;
            while(!tryLimit){
                boolean conflict = false;
                // Only words before i are checked, since those are already placed.
                for( int j=0; j<i; j++){
                    WordItem pw = words.get(j);

                    // Each box spans x to x + width across and y - height up to the baseline y;
                    // intersects compares them in that order.
                    conflict = intersects(item.x, item.y,item.width,item.height,
                                          pw.x, pw.y, pw.width, pw.height);
                    if(conflict){
                        break;
                    }
                }

                if(conflict){
                    // move outward along a spiral around the center until there is no overlap
                    hyp += 3;
                    deg += 2;

                    double x = ox + Math.cos(deg) * hyp * vwr;
                    double y = oy + Math.sin(deg) * hyp;
                    item.x = (int)x;
                    item.y = (int)y;

                    item.width = textBounds.width() + textBounds.left + 5 ;  //加上偏移量
                    item.height = textBounds.height() + textBounds.bottom;
                    continue;
                }

                placed.add(item);

                // minY takes the top of the box and maxY the baseline.
                if(minX > item.x) minX = item.x;
                if(minY > item.y - item.height) minY = item.y-item.height;
                if(maxX < item.x + item.width) maxX = item.x+item.width;
                if(maxY < item.y) maxY = item.y;

                tryLimit = true;
            }
        }

        float offx = 0f, offy =0f;
        // On overflow, the leftmost or topmost edge is moved to zero.
        if(minX < 0 || maxX-viewWidth > 0){
            offx = -minX;
        }

        if(minY < 0 || maxY-viewHeight>0){
            offy = -minY;
        }

        // Takes the smaller of the width and height ratios, and only when the cloud is too big: a
        // 500 wide span in 400 gives 0.8.
        float tmp_scale = 1;
        if(maxX - minX > viewWidth){
            tmp_scale = viewWidth*1f /(maxX-minX);
        }
        if(maxY - minY > viewHeight){
            float scale_y = viewHeight*1f / (maxY-minY);
            if(scale_y < tmp_scale){
                tmp_scale = scale_y;
            }
        }

        scale = tmp_scale;

        // extra shift that centers the laid out words in the view
        float dx = 0f, dy = 0f;
        // Halving dy centres the cloud: minY 20, maxY 120, height 160 and scale 1 give dy = -20 +
        // 40 = 20, so offsetY is 10 and the box runs 30 to 130.
        if(minY + offy > 0){
            dy += -(minY + offy);
        }
        if(maxY + offy < viewHeight / tmp_scale){
            dy += (viewHeight / tmp_scale - maxY - offy);
        }
        if(minX + offx > 0){
            dx += -(minX + offx);
        }
        if(maxX + offx < viewWidth / tmp_scale){
            dx += (viewWidth / tmp_scale - maxX - offx);
        }
        offsetX = offx + dx / 2;
        offsetY = offy + dy / 2;
        // Assigned last, so onDraw sees either the old list or the full new one.
        placedWords = placed;
    }

    public void setData(List<WordItem> words){
        // The old cloud is cleared at once, before the new layout runs.
        this.words = new ArrayList<>();
        placedWords.clear();

        if(words != null){
            // The caller's own list is kept and later sorted in place by layoutWords.
            this.words = words;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    layoutWords();
                    postInvalidate();
                }
            });
        }else{
            invalidate();
        }
    }

    /**
     * Returns false if the boxes are apart on either axis; boxes whose edges only touch count as
     * apart.
     */
    public boolean intersects(int y1, int x1, int w1, int h1,
                              int y2, int x2, int w2, int h2){
        if(y1 >= y2 && y1 >= y2+w2){
            return false;
        }
        if(y1 <= y2 && y1+w1 <= y2){
            return false;
        }
        if(x1 >= x2 && x1-h1 >= x2){
            return false;
        }
        if(x1 <= x2 && x1 <= x2-h2){
            return false;
        }
        return true;
    }

    /**
     * text and size are given by the caller; layoutWords fills in x, y, width and height.
     */
    public static class WordItem{
        public String text;
        public float size;
        public int x;
        public int y;

        public int width;
        public int height;

        public WordItem(String text, float size){
            this.text = text;
            this.size = size;
        }
    }
}
