// Stand-in for SuperDialog (com.mylhyl.superdialog, not served): a message dialog with rounded
// corners, a width as a fraction of the screen's, a window alpha and a coloured positive button;
// build() shows it.
package com.mylhyl.superdialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

public class SuperDialog {
    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int radius;
        private float alpha = 1f;
        private float widthFraction = 0.9f;
        private String message;
        private String positiveText;
        private int positiveColor;
        private OnClickPositiveListener positiveListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setWidth(float widthFraction) {
            this.widthFraction = widthFraction;
            return this;
        }

        public Builder setPositiveButton(String text, int textColor, OnClickPositiveListener listener) {
            this.positiveText = text;
            this.positiveColor = textColor;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Builds and shows a platform AlertDialog with the stock message layout, not the library's
         * own fragment-hosted dialog. It is therefore not recreated after a configuration change.
         */
        public AlertDialog build() {
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(positiveText, null)
                    .create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    button.setTextColor(positiveColor);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (positiveListener != null) {
                                positiveListener.onClick(v);
                            }
                        }
                    });
                }
            });
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(0xffffffff);
                background.setCornerRadius(radius);
                window.setBackgroundDrawable(background);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthFraction);
                params.alpha = alpha;
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
