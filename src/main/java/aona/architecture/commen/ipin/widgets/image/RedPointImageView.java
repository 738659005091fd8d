package aona.architecture.commen.ipin.widgets.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon of a tab of the main screen's tab bar (an ImageView; selected state and drawable are set
 * by the screen). Nothing in the app turns a red point on, so none is drawn.
 */
public class RedPointImageView extends AppCompatImageView {

    public RedPointImageView(Context context) {
        super(context);
    }

    public RedPointImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
