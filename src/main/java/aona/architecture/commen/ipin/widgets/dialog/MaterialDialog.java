/*
 * Shows a dialog with a title, a message, an optional icon and up to two text buttons, on top of
 * an AlertDialog. The setters store values in fields. The first show() builds the inner window
 * object, which creates the AlertDialog, sizes it to four fifths of the screen width, inflates the
 * layout and applies everything stored so far. The title, message, cancelable and touch-outside
 * setters also pass their value to the window once it exists. The button setters only store their
 * values, so they must be called before the first show(). The dialog field exists only after that
 * first show(), and isShowing() and dismiss() rely on it.
 */
package aona.architecture.commen.ipin.widgets.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Display;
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
import android.widget.TextView;

import anno.httpconnection.httpslib.log.Logger;
import aona.architecture.commen.R;

public class MaterialDialog {
    private Context context;
    private AlertDialog dialog;
    private MaterialDialogWindow dialogWindow;
    private boolean cancelOnTouchOutside;
    private boolean cancelable;
    private CharSequence title;
    private CharSequence message;
    private DialogInterface.OnDismissListener onDismissListener;
    // 1 when the button has been set, 0 otherwise
    int cancelButtonMode = 0;
    int confirmButtonMode = 0;
    String cancelText = "";
    String confirmText = "";
    View.OnClickListener cancelListener;
    View.OnClickListener confirmListener;
    private Drawable iconDrawable;
    private int backgroundRes;
    private Drawable backgroundDrawable;
    /**
     * Resource forms of the title and message. When a resource and a text are both set, the text
     * is applied last and is the one shown.
     */
    private int titleResId;
    private int messageResId;
    /**
     * A custom view placed into the message container when the window is built. The inner class's
     * TextView field of the same name hides this field inside that class.
     */
    private View messageView;
    /**
     * When set, replaces everything inside the content area.
     */
    private View customView;

    public MaterialDialog(Context context) {
        this.context = context;
        this.cancelButtonMode = 0;
        this.confirmButtonMode = 0;
        this.cancelText = "";
        this.confirmText = "";
        this.cancelListener = null;
        this.confirmListener = null;
    }

    /**
     * The first call builds the window, whose constructor already creates and shows the
     * AlertDialog. The dialog.show() that follows then shows it again.
     */
    public void show() {
        if (dialogWindow == null) {
            dialogWindow = new MaterialDialogWindow();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public MaterialDialog setTitle(CharSequence title) {
        this.title = title;
        if (dialogWindow != null) {
            dialogWindow.setTitle(title);
        }
        return this;
    }

    public MaterialDialog setMessage(CharSequence msg) {
        this.message = msg;
        if (dialogWindow != null) {
            dialogWindow.setMessage(message);
        }
        return this;
    }

    /**
     * The label is resolved through the context right away, so an unknown resource id throws here
     * rather than at show(). Nothing is passed to an already built window.
     */
    public MaterialDialog setConfirmButton(int confirmTxt, final View.OnClickListener confirmListener) {
        this.confirmButtonMode = 1;
        this.confirmListener = confirmListener;
        confirmText = context.getString(confirmTxt);
        return this;
    }

    public MaterialDialog setCancelButton(int cancelTxt, final View.OnClickListener cancelListener) {
        this.cancelButtonMode = 1;
        this.cancelListener = cancelListener;
        cancelText = context.getString(cancelTxt);
        return this;
    }

    public MaterialDialog setCancelOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;

        if (dialogWindow != null) {
            dialogWindow.setCancelOnTouchOutside(cancelOnTouchOutside);
        }
        return this;
    }

    public MaterialDialog setCancelable(boolean cancel) {
        this.cancelable = cancel;

        if (dialogWindow != null) {
            dialogWindow.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Gives the list a height equal to the sum of its row heights plus the dividers between rows.
     * Example: five rows of 48 px with 1 px dividers give 240 + 4 = 244 px. A null adapter leaves
     * the list unchanged.
     */
    public static void measureListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();

        if (mAdapter == null) {
            return;
        }

        int totalHeight = 0;

        for (int i = 0; i < mAdapter.getCount(); i++) {
            View listItem = mAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Holds the views of the built window. Its constructor reads every outer field as it is at the
     * first show().
     */
    private class MaterialDialogWindow {
        private Window window;
        private TextView titleView;
        private TextView messageView;
        private TextView cancelView;
        private TextView confirmView;
        private LinearLayout topLayout;
        private LinearLayout buttonLayout;
        private View divider;
        private ImageView iconView;

        private MaterialDialogWindow() {
            Logger.debug("ipin", context
                    + "  MaterialDialog#mContext#"
                    + context.getClass().getSimpleName()
                    + " hashcode = " + context.hashCode());
            // The dialog is shown before its window is changed, so the content view set below
            // replaces the one the AlertDialog installed when shown.
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();

            window = dialog.getWindow();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // The width is four fifths of the default display width, so 1080 px gives 864 px. The
            // height wraps the content.
            window.setLayout(display.getWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Lets the window take focus and the input method, and asks for the keyboard when the
            // dialog opens, for text fields placed in the message area.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // set the custom dialog components - text, image and button
            LayoutInflater inflate = LayoutInflater.from(context);
            View view = inflate.inflate(
                    R.layout.layout_material_dialog, null);

            window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            window.setContentView(view);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    PixelFormat.TRANSLUCENT);

            iconView = window.findViewById(R.id.image);
            topLayout = window.findViewById(R.id.top_layout);
            // The top layout that holds the icon stays hidden unless setIcon shows it.
            topLayout.setVisibility(View.GONE);
            titleView = window.findViewById(R.id.title);
            messageView = window.findViewById(R.id.message);
            buttonLayout = window.findViewById(R.id.button_layout);
            divider = window.findViewById(R.id.dialog_v);
            cancelView = window.findViewById(R.id.dialog_cancel);
            confirmView = window.findViewById(R.id.dialog_update);

            // A custom view replaces everything inside the content area. The title and message
            // views below are still looked up and filled in.
            if (customView != null) {
                LinearLayout contentLayout = window.findViewById(R.id.content_view);
                contentLayout.removeAllViews();
                contentLayout.addView(customView);
            }
            // The resource title is applied first and the text title second, so the text is shown
            // when both exist. With neither, the title view is hidden.
            if (titleResId != 0) {
                setTitle(titleResId);
            }
            if (title != null) {
                setTitle(title);
            }
            if (iconDrawable != null) {
                setIcon(iconDrawable);
            }
            if (title == null && titleResId == 0) {
                titleView.setVisibility(View.GONE);
            }
            if (messageResId != 0) {
                setMessage(messageResId);
            }
            if (message != null) {
                setMessage(message);
            }

            // Both button branches set the divider. Because the confirm branch runs second, the
            // divider's final visibility depends on the confirm button alone.
            if (cancelButtonMode == 1) {
                divider.setVisibility(View.VISIBLE);
                cancelView.setVisibility(View.VISIBLE);
                cancelView.setText(cancelText);
                cancelView.setOnClickListener(cancelListener);
            } else {
                divider.setVisibility(View.GONE);
                cancelView.setVisibility(View.GONE);
            }

            if (confirmButtonMode == 1) {
                divider.setVisibility(View.VISIBLE);
                confirmView.setVisibility(View.VISIBLE);
                confirmView.setText(confirmText);
                confirmView.setOnClickListener(confirmListener);
            } else {
                divider.setVisibility(View.GONE);
                confirmView.setVisibility(View.GONE);
            }

            if (backgroundRes != 0) {
                LinearLayout background = window
                        .findViewById(R.id.material_background);
                background.setBackgroundResource(backgroundRes);
            }

            // Runs after the resource branch, so a background drawable is the one shown when both
            // are set.
            if (backgroundDrawable != null) {
                LinearLayout background = window
                        .findViewById(R.id.material_background);
                background.setBackground(backgroundDrawable);
            }

            // Qualified with the outer class because the inner TextView field named messageView
            // hides the outer custom view field.
            if (MaterialDialog.this.messageView != null) {
                setContentView(MaterialDialog.this.messageView);
            }

            // Copies the values stored before show(). Later changes arrive through the two setters
            // at the bottom of this class.
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            dialog.setCancelable(cancelable);

            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
        }

        /**
         * Set the title from a string resource
         *
         * @param title
         */
        public void setTitle(int title) {
            titleView.setText(title);
        }

        /**
         * Set the title
         *
         * @param title
         */
        public void setTitle(CharSequence title) {
            titleView.setText(title);
        }

        /**
         * Set the title icon and show the top layout
         *
         * @param icon
         */
        public void setIcon(Drawable icon) {
            // Showing an icon also reveals the top layout, which otherwise stays hidden. The
            // drawable is set as the icon view's background, not its image.
            topLayout.setVisibility(View.VISIBLE);
            iconView.setBackground(icon);
        }

        /**
         * Set the message text from a string resource
         *
         * @param msg
         */
        public void setMessage(int msg) {
            messageView.setText(msg);
        }

        /**
         * Set the message text
         *
         * @param msg
         */
        public void setMessage(CharSequence msg) {
            messageView.setText(msg);
        }

        public void setContentView(View customView) {
            // MATCH_PARENT is set first so that measureListView can then replace only the height
            // of a ListView with its full content height.
            customView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            if (customView instanceof ListView) {
                measureListView((ListView) customView);
            }
            LinearLayout container = window
                    .findViewById(R.id.message_content_view);
            if (container != null) {
                container.removeAllViews();
                container.addView(customView);
            }
            // Only direct children are checked, which is just the view added above, so an
            // AutoCompleteTextView nested inside it is not focused.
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
