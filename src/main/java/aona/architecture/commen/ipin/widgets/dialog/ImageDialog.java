/*
 * Shows a picture-only popup on top of an AlertDialog. The setters store options in fields, and
 * the first show() builds the inner window object, which creates the AlertDialog, inflates the
 * layout and applies every stored option. The image, cancelable and touch-outside setters also
 * pass their value to the window once it exists. The button setters only store their values, so
 * they must be called before the first show(). A click on the image runs the confirm listener, and
 * the separate cancel view runs the cancel listener.
 */
package aona.architecture.commen.ipin.widgets.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import anno.httpconnection.httpslib.log.Logger;
import aona.architecture.commen.R;

public class ImageDialog {
    private Context context;
    private AlertDialog dialog;
    /**
     * Null until the first show(). The setters check it to decide whether a change can be applied
     * to the window right away.
     */
    private ImageDialogWindow dialogWindow;
    private boolean showIcon = false;
    private boolean cancelOnTouchOutside;
    private boolean cancelable;
    private Drawable imageDrawable;
    private DialogInterface.OnDismissListener onDismissListener;
    private int backgroundRes;
    private Drawable backgroundDrawable;
    private View contentView;
    private View extraView;
    // 1 when the button has been set, 0 otherwise
    int cancelButtonMode = 0;
    int confirmButtonMode = 0;
    /**
     * Read by the window constructor: the cancel listener goes on the cancel view, and the confirm
     * listener goes on the image view itself.
     */
    View.OnClickListener cancelListener;
    View.OnClickListener confirmListener;

    public ImageDialog(Context context) {
        this.context = context;
        this.cancelButtonMode = 0;
        this.confirmButtonMode = 0;
        this.cancelListener = null;
        this.confirmListener = null;
    }

    /**
     * On the first call the window constructor already creates and shows the AlertDialog, so the
     * dialog.show() after it only shows it again. Later calls re-show the same dialog with its
     * existing content.
     */
    public void show() {
        if (dialogWindow == null) {
            dialogWindow = new ImageDialogWindow();
        }
        dialog.show();
    }

    /**
     * The dialog field is only assigned by the first show(), so this method and dismiss() need
     * show() to have run first.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ImageDialog setImage(Drawable image) {
        this.imageDrawable = image;
        if (dialogWindow != null) {
            dialogWindow.setImage(imageDrawable);
        }
        return this;
    }

    /**
     * Only stores the mode and listener for the window constructor. Nothing is passed to a window
     * that is already built, so the button appears only if this is called before the first show().
     */
    public ImageDialog setCancelButton(int cancelTxt, final View.OnClickListener cancelListener) {
        this.cancelButtonMode = 1;
        this.cancelListener = cancelListener;
        return this;
    }

    public ImageDialog setCancelOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;

        if (dialogWindow != null) {
            dialogWindow.setCancelOnTouchOutside(cancelOnTouchOutside);
        }
        return this;
    }

    public ImageDialog setConfirmButton(final View.OnClickListener confirmListener) {
        this.confirmButtonMode = 1;
        this.confirmListener = confirmListener;
        return this;
    }

    public ImageDialog setCancelable(boolean cancel) {
        this.cancelable = cancel;

        if (dialogWindow != null) {
            dialogWindow.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Sets the list's layout height to the sum of every row's height plus one divider between each
     * pair of rows. Example: three rows of 40 px with a 2 px divider give 120 + 2 × 2 = 124 px. An
     * empty adapter gives 0, and a null adapter leaves the params unchanged.
     */
    public static void measureListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();

        if (mAdapter == null) {
            return;
        }

        int totalHeight = 0;

        for (int i = 0; i < mAdapter.getCount(); i++) {
            View listItem = mAdapter.getView(i, null, listView);
            // measure(0, 0) passes an UNSPECIFIED spec of size 0, so each row reports its natural
            // height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // max(0, count - 1) keeps an empty list from subtracting one divider height.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Holds the views of the built window. Its constructor does all the setup, reading the outer
     * fields as they are at the first show().
     */
    private class ImageDialogWindow {
        private Window window;
        private ImageView imageView;
        private ImageView cancelView;

        private ImageDialogWindow() {
            Logger.debug("ipin", context
                    + "  MaterialDialog#mContext#"
                    + context.getClass().getSimpleName()
                    + " hashcode = " + context.hashCode());
            // The AlertDialog is created and shown before its window is customised, so the
            // setContentView below replaces the content the dialog put in place when it was shown.
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();

            window = dialog.getWindow();
            // Clearing these flags lets the window take focus and the input method. The soft-input
            // mode asks for the keyboard when the dialog opens, which matters for a text field
            // placed in the message area.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // set the custom dialog components - text, image and button
            LayoutInflater inflate = LayoutInflater.from(context);
            View view = inflate.inflate(
                    R.layout.layout_material_ad_dialog, null);

            window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            window.setContentView(view);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    PixelFormat.TRANSLUCENT);

            imageView = window.findViewById(R.id.image);
            cancelView = window.findViewById(R.id.dialog_cancel);

            if (contentView != null) {
                LinearLayout contentLayout = window.findViewById(R.id.content_view);
                contentLayout.removeAllViews();
                contentLayout.addView(contentView);
            }
            // Applies an image stored before show(). Later setImage calls reach the window
            // directly.
            if (imageDrawable != null) {
                setImage(imageDrawable);
            }

            // The cancel view is visible only when setCancelButton was called before the first
            // show().
            if (cancelButtonMode == 1) {
                cancelView.setVisibility(View.VISIBLE);
                cancelView.setOnClickListener(cancelListener);
            } else {
                cancelView.setVisibility(View.GONE);
            }

            // With no confirm listener the image view itself is hidden, so this dialog shows its
            // picture only after setConfirmButton.
            if (confirmButtonMode == 1) {
                imageView.setOnClickListener(confirmListener);
            } else {
                imageView.setVisibility(View.GONE);
            }

            if (backgroundRes != 0) {
                LinearLayout background = window
                        .findViewById(R.id.material_background);
                background.setBackgroundResource(backgroundRes);
            }

            // This branch runs after the resource branch, so when both are set the drawable is the
            // one that shows.
            if (backgroundDrawable != null) {
                LinearLayout background = window
                        .findViewById(R.id.material_background);
                background.setBackground(backgroundDrawable);
            }

            if (extraView != null) {
                setMessageView(extraView);
            }

            // Copies the values stored before show(). After this point the outer setters pass
            // changes through setCancelOnTouchOutside and setCancelable below.
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            dialog.setCancelable(cancelable);

            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
        }

        /**
         * Set the dialog image
         *
         * @param drawable
         */
        public void setImage(Drawable drawable) {
            imageView.setImageDrawable(drawable);
        }

        public void setMessageView(View customView) {
            // MATCH_PARENT is set before measuring so that measureListView can then replace only
            // the height of a ListView with its full content height.
            customView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            if (customView instanceof ListView) {
                measureListView((ListView) customView);
            }
            LinearLayout container = this.window
                    .findViewById(R.id.message_content_view);
            if (container != null) {
                container.removeAllViews();
                container.addView(customView);
            }
            // Only direct children of the container are checked, which here is just the view added
            // above, so an AutoCompleteTextView nested deeper is not focused.
            for (int index = 0; index < container.getChildCount(); ++index) {
                if (container.getChildAt(index) instanceof AutoCompleteTextView) {
                    AutoCompleteTextView textView = (AutoCompleteTextView) container
                            .getChildAt(index);

                    textView.setFocusable(true);
                    textView.requestFocus();
                    textView.setFocusableInTouchMode(true);
                }
            }
        }

        // Setters
        public void setCancelOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
        }

        public void setCancelable(boolean cancel) {
            dialog.setCancelable(cancel);
        }

    }
}
