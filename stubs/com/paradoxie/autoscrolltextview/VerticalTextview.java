// Stand-in for AutoScrollTextView (com.paradoxie.autoscrolltextview, not served): a TextSwitcher
// that, while auto-scrolling, shows the next text of its list every "still time" (with the switcher's
// in/out animations); it makes its own TextViews (it is its own ViewFactory).
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> textList = new ArrayList<>();
    private float textSize = 14;
    private int padding;
    private int textColor = 0xff000000;
    private long stillTime = 3000;
    private int currentId = -1;
    private boolean scrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            currentId = (currentId + 1) % textList.size();
            setText(textList.get(currentId));
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text size (sp), padding (px) and colour of the texts. */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    public void setTextStillTime(long time) {
        this.stillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        currentId = -1;
    }

    public void startAutoScroll() {
        if (scrolling) {
            return;
        }
        scrolling = true;
        handler.post(next);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    @Override
    public View makeView() {
        // TextViews made here get no click listener, so a tap reports nothing; the library's own
        // TextViews report the current item's index to its item-click listener when tapped.
        TextView t = new TextView(getContext());
        t.setMaxLines(1);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return t;
    }
}
