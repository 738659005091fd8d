/*
 * Draws a vertical column of index entries spread evenly over the view's height and turns touches
 * on it into a selected entry. Each constructor calls initAttributes once, which fills colours,
 * sizes, drawables and the entry list from XML attributes or resource defaults, and builds the
 * LetterDialog. During a gesture, dispatchTouchEvent maps the finger's y to an entry index and
 * stores it in selectedIndex. It then notifies the listener, shows the entry in the dialog and
 * asks for a redraw, so onDraw renders that index with the bold selected paint. Lifting or
 * cancelling resets selectedIndex to -1 and hides the dialog.
 */
package com.veltenor.ai.dlsidebar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.veltenor.ai.R;

public class DLSideBar extends View {
    /**
     * Assigned in every constructor before initAttributes runs, because initAttributes reads
     * styled attributes through it; swapping those two lines would throw a NullPointerException.
     */
    private Context context;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterDialog letterDialog;
    /**
     * Replaced by the resource default list when the XML list is missing or empty; onDraw and
     * dispatchTouchEvent both divide by its length.
     */
    private CharSequence[] letters;

    // 初始化数据
    private int selectedIndex = -1; // 当前选择的索引
    private int textColor;
    private int selectedTextColor;
    private float textSize;
    private Drawable background;
    private int dialogTextColor;
    private float dialogTextSize;
    private Drawable dialogBackground;
    private int dialogWidth;
    private int dialogHeight;

    private DLSideBar.OnTouchingLetterChangedListener listener;

    public DLSideBar(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
    }

    public DLSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public DLSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        Resources res = getResources();
        // 默认值
        CharSequence[] defaultLetterList = res.getTextArray(R.array.dl_side_bar_def_list);
        int defaultTextColor = res.getColor(R.color.default_side_text_color);
        int defaultSelectedTextColor = res.getColor(R.color.default_side_text_select_color);
        float defaultTextSize = res.getDimension(R.dimen.default_side_text_size);
        Drawable defaultBackground = res.getDrawable(R.drawable.default_side_background);
        int defaultDialogTextColor = res.getColor(R.color.default_dialog_text_color);
        float defaultDialogTextSize = res.getDimension(R.dimen.default_dialog_text_size);
        Drawable defaultDialogBackground = res.getDrawable(R.drawable.default_dialog_text_background);
        int defaultDialogWidth = res.getDimensionPixelSize(R.dimen.default_dialog_text_background_width);
        int defaultDialogHeight = res.getDimensionPixelSize(R.dimen.default_dialog_text_background_height);

        // 读取布局属相（按样式属性的索引）
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DLSideBar);
        // The numeric indices are positions within R.styleable.DLSideBar, so they must follow that
        // generated array's order; a changed attribute declaration would silently make each read
        // pick up another attribute.
        letters = array.getTextArray(6);
        if (letters == null || letters.length <= 0) {
            letters = defaultLetterList;
        }
        textColor = array.getColor(7, defaultTextColor);
        selectedTextColor = array.getColor(8, defaultSelectedTextColor);
        textSize = array.getDimension(9, defaultTextSize);
        // TypedArray.getDrawable takes no default, so a null result is replaced by hand, as is
        // done again for dialogBackground.
        background = array.getDrawable(5);
        if (background == null) {
            background = defaultBackground;
        }

        dialogTextColor = array.getColor(3, defaultDialogTextColor);
        dialogTextSize = array.getDimension(4, defaultDialogTextSize);
        dialogBackground = array.getDrawable(0);
        if (dialogBackground == null) {
            dialogBackground = defaultDialogBackground;
        }
        dialogWidth = array.getDimensionPixelSize(2, defaultDialogWidth);
        dialogHeight = array.getDimensionPixelSize(1, defaultDialogHeight);
        array.recycle();
        // Built once with the final dialog values, so later changes to those fields do not reach
        // the dialog.
        letterDialog = new LetterDialog(context, dialogWidth, dialogHeight, dialogTextColor, dialogTextSize, dialogBackground);
    }

    /**
     * 设置DLSideBar选中改变监听
     * @param listener 监听
     */
    public void setOnTouchingLetterChangedListener(DLSideBar.OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();
        // Integer division gives each entry an equal band; with a height of 530 and 26 entries
        // every band is 20 px, and the leftover 10 px stay blank at the bottom.
        int singleHeight = height / letters.length;
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT);
        selectedPaint.setColor(selectedTextColor);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTypeface(Typeface.DEFAULT);
        selectedPaint.setFakeBoldText(true);

        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i].toString();
            // 之所以是加上 singleHeight， 是因为后面绘制的文字默认是位于左下角
            if (i == selectedIndex) {
                // The baseline sits at the bottom of entry i's band and x centres the measured
                // text width; with 20 px bands entry 2 is drawn at y = 60.
                canvas.drawText(letter, width / 2.0F - selectedPaint.measureText(letter) / 2.0F, (singleHeight * i + singleHeight), selectedPaint);
            } else {
                canvas.drawText(letter, width / 2.0F - paint.measureText(letter) / 2.0F, (singleHeight * i + singleHeight), paint);
            }
        }
    }

    /**
     * Overriding dispatchTouchEvent without calling super means neither an OnTouchListener nor
     * onTouchEvent sees these events, and returning true claims the whole gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = selectedIndex;
        final DLSideBar.OnTouchingLetterChangedListener listener = this.listener;
        // Maps y to a band using the full height as a float. With a height of 520, 26 entries and
        // y = 130 this gives 6.5, truncated to 6. A y at or past the bottom edge yields an index
        // of at least the length, which the range check below drops.
        final int index = (int) (y / getHeight() * letters.length);
        switch (action) {
            // Up or cancel ends the gesture: the bar turns fully transparent, and clearing the
            // highlight lets the next press on the same band fire again.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (letterDialog != null) {
                    letterDialog.dismissDialog();
                }
                break;
            default:
                setBackground(background);
                // Only a change of band notifies, so dragging inside one entry does not repeat the
                // callback or the dialog update.
                if (oldChoose != index) {
                    if (index >= 0 && index < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters[index].toString());
                        }
                        if (letterDialog != null) {
                            letterDialog.showLetter(letters[index].toString());
                        }
                        selectedIndex = index;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        /**
         * 选中字母回调方法
         * @param letter 字母
         */
        void onTouchingLetterChanged(String letter);
    }
}
