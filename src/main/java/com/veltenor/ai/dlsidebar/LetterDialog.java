/*
 * Wraps a Dialog that shows one piece of text in a fixed-size window, styled once in the
 * constructor; DLSideBar calls showLetter while a touch moves and dismissDialog when it ends.
 */
package com.veltenor.ai.dlsidebar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltenor.ai.R;

public class LetterDialog {

    private Dialog dialog;
    private RelativeLayout layout;
    private TextView textView;

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Replaces the text on every call but shows the dialog only while it is hidden, so repeated
     * calls during a drag just swap the text.
     */
    public void showLetter(String letter) {
        if(textView != null) {
            textView.setText(letter);
        }
        if(dialog != null && ! dialog.isShowing()) {
            dialog.show();
        }
    }

    public LetterDialog(Context context, int width, int height, int textColor, float textSize, Drawable background) {
        dialog = new Dialog(context, R.style.dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dl_dialog, null);
        layout = view.findViewById(R.id.rl);
        textView = view.findViewById(R.id.txt);
        layout.setBackground(background);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        // Width and height are DLSideBar's pixel dimensions; clearing the decor view's padding
        // lets the content fill exactly that window size.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setContentView(view);
    }
}
