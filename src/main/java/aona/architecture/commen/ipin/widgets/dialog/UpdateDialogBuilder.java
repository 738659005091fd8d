/*
 * Builds an update-prompt dialog from an AlertDialog whose window content is replaced by an
 * inflated layout with an icon, a message, optional custom content and up to two buttons. Settings
 * go into fields first, and the inner views class applies them when show() first runs. After that,
 * setTitle, setIcon, setCanceledOnTouchOutside and setCancelable also reach the live dialog;
 * button settings are read only at that first build. The dialog field exists only after show(),
 * which isShowing() and dismiss() rely on.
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
import android.widget.TextView;

import anno.httpconnection.httpslib.log.Logger;
import aona.architecture.commen.R;

/**
 * 自定义dialog
 *
 */

public class UpdateDialogBuilder {

    /**
     * A value of 1 shows the button with its text resource and listener at build time; 0 hides it.
     */
    int cancelButtonVisible = 0;//取消按钮是否可见
    int updateButtonVisible = 0;//更新按钮是否可见


    View.OnClickListener cancelListener = null;
    View.OnClickListener updateListener = null;
    /**
     * String resource ids for the button labels; 0 keeps the layout's own text.
     */
    int cancelTextId = 0;
    int updateTextId = 0;

    private boolean defaultFlag = false;



    private int backgroundResId;
    private Drawable backgroundDrawable;
    /**
     * Assigned only inside the views constructor during the first show().
     */
    private AlertDialog dialog;
    private UpdateDialogViews views;
    private Context context;
    private int titleResId;
    private CharSequence title;
    private View customView;
    private Drawable icon;
    private boolean canceledOnTouchOutside;
    private boolean cancelable;
    private View messageView;
    private DialogInterface.OnDismissListener onDismissListener;


    /**
     * Only stores the context; both buttons start hidden.
     */
    public UpdateDialogBuilder(final Context context)

    {
        this.context = context;
        cancelButtonVisible = 0;
        updateButtonVisible = 0;
        cancelListener = null;
        updateListener = null;
    }


    /**
     * The first call builds the views, which already creates and shows the dialog.
     */
    public void show() {
        if (views == null) {
            views = new UpdateDialogViews();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The title text goes into the message view, both at build time and when it is set after
     * show().
     */
    public UpdateDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        if (views != null) {
            views.setMessage(title);
        }
        return this;
    }

    /**
     * Before show() the drawable is kept; after show() it replaces the icon image at once.
     */
    public UpdateDialogBuilder setIcon(Drawable d) {
        icon = d;
        if (views != null) {
            views.setIcon(icon);
        }
        return this;
    }


    /**
     * Only marks the button visible and stores the text and listener. They take effect when the views are
     * first built, so calls after the first show() change nothing on screen.
     */
    public UpdateDialogBuilder setUpdateButton(int textid, View.OnClickListener listener) {
        this.updateButtonVisible = 1;
        this.updateTextId = textid;
        this.updateListener = listener;

        return this;
    }

    /**
     * Like setUpdateButton, this is read only when the views are first built.
     */
    public UpdateDialogBuilder setCancelButton(int textid, View.OnClickListener listener) {
        cancelButtonVisible = 1;
        cancelTextId = textid;
        cancelListener = listener;

        return this;
    }

    /**
     * Stored for the build and also applied to the live dialog once it exists.
     */
    public UpdateDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (views != null) {
            views.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return this;
    }

    public UpdateDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (views != null) {
            views.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Gives a ListView the total height of its rows plus dividers so it shows without scrolling.
     * For example, 4 rows of 50 px with a 1 px divider give 200 + 3 = 203. With no adapter the
     * height is unchanged; an empty adapter gives 0.
     */
    public static void fitListViewHeight(final ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * References into the inflated update layout; its constructor creates the dialog and applies
     * the stored settings once.
     */
    private class UpdateDialogViews {
        private ImageView icon;
        private LinearLayout buttonLayout;
        private View divider;
        private TextView cancelButton;
        private TextView updateButton;
        private TextView messageView;

        private Window window;

        private UpdateDialogViews() {
            Logger.debug("ipin", context + "  MaterialDialog#mContext#" + context.getClass().getSimpleName() + " hashcode = " + context.hashCode());

            dialog = new AlertDialog.Builder(context).create();

            // The dialog is shown before the window is changed, so AlertDialog's own content is in
            // place; setContentView then replaces it.
            dialog.show();
            window = dialog.getWindow();
            // Clearing these flags lets the dialog window take input focus and the soft keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            View view = LayoutInflater.from(context).inflate(aona.architecture.commen.R.layout.layout_material_update_dialog, null);

            window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            window.setContentView(view);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    PixelFormat.TRANSLUCENT);
            icon = (ImageView)window.findViewById(aona.architecture.commen.R.id.image);
            messageView = (TextView)window.findViewById(R.id.message);
            buttonLayout = (LinearLayout)window.findViewById(aona.architecture.commen.R.id.button_layout);
            divider = (View)window.findViewById(aona.architecture.commen.R.id.dialog_v);
            cancelButton = (TextView)window.findViewById(aona.architecture.commen.R.id.dialog_cancel);
            updateButton = (TextView)window.findViewById(aona.architecture.commen.R.id.dialog_update);

            // Custom content replaces all children of content_view, and it is applied only at this
            // first build.
            if (customView != null) {
                LinearLayout materialBackground = (LinearLayout)window.findViewById(aona.architecture.commen.R.id.content_view);
                materialBackground.removeAllViews();
                materialBackground.addView(customView);
            }

            if (UpdateDialogBuilder.this.icon != null) {
                setIcon(UpdateDialogBuilder.this.icon);
            }

            // The resource title is written to the message view first, and a CharSequence title
            // then overrides it.
            if (titleResId != 0) {
                setMessage(titleResId);

            }
            if (title != null) {

                setMessage(title);

            }
            if(cancelButtonVisible == 1)
            {
                divider.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(cancelListener);
                // A label resource of 0 leaves the layout's text as it is.
                if (cancelTextId != 0) {
                    cancelButton.setText(cancelTextId);
                }

            }else{
                divider.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
            }
            // Both buttons share one divider. This branch runs last, so the divider shows only
            // when both buttons are visible.
            if( updateButtonVisible == 1)
            {
                divider.setVisibility(cancelButtonVisible == 1 ? View.VISIBLE : View.GONE);
                updateButton.setVisibility(View.VISIBLE);
                updateButton.setOnClickListener(updateListener);
                if (updateTextId != 0) {
                    updateButton.setText(updateTextId);
                }

            }else{
                divider.setVisibility(View.GONE);
                updateButton.setVisibility(View.GONE);
            }


            // The background drawable is applied after the resource, so it wins if both are set.
            if ( backgroundResId!=0 )
            {
                ((LinearLayout)window.findViewById(aona.architecture.commen.R.id.material_background)).setBackgroundResource(backgroundResId);
            }
            if (backgroundDrawable !=null)
            {
                ((LinearLayout)window.findViewById(aona.architecture.commen.R.id.material_background)).setBackground(backgroundDrawable);
            }

            // A stored view is placed in message_content_view after the message text.
            if (UpdateDialogBuilder.this.messageView != null) {
                setMessageContent(UpdateDialogBuilder.this.messageView);
            }
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
        }

        /**
         * Sets the image content directly; the icon view's visibility is left as the layout
         * defines it.
         */
        public void setIcon(Drawable drawable){
            icon.setImageDrawable(drawable);
        }

        public void setMessage(int resid) {
            messageView.setText(resid);

        }

        public void setMessage(CharSequence message) {
            messageView.setText(message);
        }

        /**
         * Fills message_content_view with the view at full size. A ListView is first resized to
         * fit its rows, which overrides the MATCH_PARENT height.
         */
        public void setMessageContent(View view) {

            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            if ( view instanceof ListView ) {
                fitListViewHeight((ListView)view);
            }
            LinearLayout message_content_view = (LinearLayout)window.findViewById(aona.architecture.commen.R.id.message_content_view);
            if ( message_content_view != null ) {
                message_content_view.removeAllViews();
                message_content_view.addView(view);
            }

            // Only direct children are checked, so this focuses view itself when it is an
            // AutoCompleteTextView.
            for ( int i = 0 ; i < message_content_view.getChildCount() ; i ++ ) {
                if ( message_content_view.getChildAt(i) instanceof AutoCompleteTextView ) {
                    AutoCompleteTextView editText = (AutoCompleteTextView)message_content_view.getChildAt(i);
                    editText.setFocusable(true);
                    editText.requestFocus();
                    editText.setFocusableInTouchMode(true);
                }
            }
        }

        public void setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
        }

        public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }
}
