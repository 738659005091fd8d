/*
 * Static entry points that each keep one dialog per kind (text, icon, image) in a static field.
 * Each call dismisses and drops the previous dialog of its kind, builds a new one and shows it.
 * The caller's listeners are wrapped so the dialog dismisses itself before the caller's listener
 * runs, and a null listener just closes the dialog. When hasNegative is true the dialog gets only
 * a confirm button and cannot be cancelled. When it is false a cancel button is added and the
 * dialog is cancelable. Touching outside never closes any of them.
 */
package aona.architecture.commen.ipin.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import aona.architecture.commen.R;

public class MaterialDialogHelper {

    private static MaterialDialog textDialog;
    private static UpdateDialogBuilder iconDialog;
    private static ImageDialog imageDialog;

    public static void showTextDialog(Context context, boolean hasNegative, String title, String content, int confirmTxt, final View.OnClickListener confirmListener, final View.OnClickListener cancelListener) {
        // Only a dialog that is showing needs dismissing; the reference is dropped either way.
        if (textDialog != null) {
            if (textDialog.isShowing()) {
                textDialog.dismiss();
                textDialog = null;
            }
            textDialog = null;
        }
        textDialog = new MaterialDialog(context);
        textDialog.setTitle(title);
        textDialog.setMessage(content);
        textDialog.setCancelable(!hasNegative);
        textDialog.setCancelOnTouchOutside(false);
        // The wrapper reads the static field, so it dismisses whichever text dialog is stored when
        // the click happens, then runs the caller's listener.
        textDialog.setConfirmButton(confirmTxt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textDialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        if (!hasNegative) {
            // Uses the fixed R.string.no_z label. showTextDialogRes takes the label as a parameter
            // instead.
            textDialog.setCancelButton(R.string.no_z, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    textDialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                }
            });
        }
        textDialog.show();
    }

    /**
     * Asks the user to switch on notifications: confirm opens the caller's settings action, the
     * cancel button is "later".
     */
    public static void showPushPermissionDialog(Context context, boolean hasNegative, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // hasNegative is passed straight through, so the "later" button appears only when it is
        // false.
        showTextDialogRes(context, hasNegative, context.getString(R.string.push_permission_title),
                context.getString(R.string.push_permission_content), R.string.push_permission_open,
                confirmListener, R.string.push_permission_later, cancelListener);
    }

    public static void showTextDialogRes(Context context, boolean hasNegative, String title, String content, int confirmTxt, final View.OnClickListener confirmListener, int cancelTxt, final View.OnClickListener cancelListener) {
        if (textDialog != null) {
            if (textDialog.isShowing()) {
                textDialog.dismiss();
                textDialog = null;
            }
            textDialog = null;
        }
        textDialog = new MaterialDialog(context);
        textDialog.setTitle(title);
        textDialog.setMessage(content);
        textDialog.setCancelable(!hasNegative);
        textDialog.setCancelOnTouchOutside(false);
        textDialog.setConfirmButton(confirmTxt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textDialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        if (!hasNegative) {
            textDialog.setCancelButton(cancelTxt, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    textDialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                }
            });
        }
        textDialog.show();
    }

    public static void showIconDialog(Context context, boolean hasNegative, Drawable icon, String title, String content, int confirmTxt, final View.OnClickListener confirmListener, final View.OnClickListener cancelListener) {
        if (iconDialog != null) {
            if (iconDialog.isShowing()) {
                iconDialog.dismiss();
                iconDialog = null;
            }
            iconDialog = null;
        }
        iconDialog = new UpdateDialogBuilder(context);
        // The content string is what goes into the builder's title.
        iconDialog.setTitle(content);
        iconDialog.setIcon(icon);
        iconDialog.setCancelable(!hasNegative);
        iconDialog.setCanceledOnTouchOutside(false);
        iconDialog.setUpdateButton(confirmTxt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconDialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        if (!hasNegative) {
            iconDialog.setCancelButton(R.string.no, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    iconDialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                }
            });
        }
        iconDialog.show();
    }

    /**
     * ImageDialog hides its image when no confirm listener is set, so the setConfirmButton call
     * below is what makes the picture visible.
     */
    public static void showImageDialog(Context context, boolean hasNegative, Drawable icon, final View.OnClickListener confirmListener, final View.OnClickListener cancelListener) {
        if (imageDialog != null) {
            if (imageDialog.isShowing()) {
                imageDialog.dismiss();
                imageDialog = null;
            }
            imageDialog = null;
        }
        imageDialog = new ImageDialog(context);
        imageDialog.setImage(icon);
        imageDialog.setCancelable(!hasNegative);
        imageDialog.setCancelOnTouchOutside(false);
        imageDialog.setConfirmButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
        if (!hasNegative) {
            imageDialog.setCancelButton(R.string.no, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    imageDialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                }
            });
        }
        imageDialog.show();
    }
}
