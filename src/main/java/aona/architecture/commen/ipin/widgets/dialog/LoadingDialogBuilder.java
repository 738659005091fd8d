/*
 * Builds and shows a small loading dialog from an AlertDialog whose window content is replaced by
 * an inflated layout. Settings are stored in builder fields. The inner views class reads them
 * once, when show() first runs, and builds the dialog from them. After that, setCustomView,
 * setMessage and setCancelable also write straight to the live views. The dialog field is only
 * assigned during that first build, so isShowing() and dismiss() depend on show() having run.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anno.httpconnection.httpslib.log.Logger;
import aona.architecture.commen.R;

/**
 * 加载loading
 */

public class LoadingDialogBuilder {

    /**
     * A value of 1 shows the cancel button with cancelText and cancelListener when the views are
     * built; any other value hides it.
     */
    int cancelButtonVisible = 0;//取消按钮是否可见
    int updateButtonVisible = 0;//更新按钮是否可见
    String cancelText = "";;
    String updateText = "";


    View.OnClickListener cancelListener = null;
    View.OnClickListener updateListener = null;



    /**
     * Applied to material_background at build time, after the custom view's card background, so it
     * replaces that background; backgroundDrawable is applied after it and wins if both are set.
     */
    private int backgroundResId;
    private Drawable backgroundDrawable;
    /**
     * Created in the views constructor, not here, so it stays null until show() first runs.
     */
    private AlertDialog dialog;
    /**
     * Built lazily on the first show() and reused by later calls and by the setters.
     */
    private LoadingDialogViews views;
    private Context context;
    private int titleResId;
    private int messageResId;
    private CharSequence title;
    private View customView;
    private Drawable icon;
    private CharSequence message;
    private boolean canceledOnTouchOutside;
    private boolean cancelable;
    private View messageView;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Only stores the context; nothing is inflated or shown until show().
     */
    public LoadingDialogBuilder(final Context context) {

        this.context = context;
        cancelButtonVisible = 0;
        updateButtonVisible = 0;
        cancelText = "";
        updateText = "";
        cancelListener = null;
        updateListener = null;
    }


    /**
     * The first call builds the views, which creates and already shows the dialog; the
     * dialog.show() that follows then acts on that existing dialog.
     */
    public void show() {
        if (views == null) {
            views = new LoadingDialogViews();
        }
        dialog.show();
    }

    /**
     * Before show(), the view is kept and later placed in material_background with a card
     * background. After show(), it goes into content_view through setContentView instead, which
     * gives it MATCH_PARENT width and moves focus to text fields.
     */
    public LoadingDialogBuilder setCustomView(View view) {
        this.customView = view;
        if (views != null) {
            views.setContentView(view);
        }
        return this;
    }

    /**
     * Reads the dialog created by the first show(), so show() must be called first.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Before show() the text is kept for the build; after show() it is written straight to the
     * message view.
     */
    public LoadingDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        if (views != null) {
            views.setMessage(message);
        }
        return this;
    }

    /**
     * Stored for the build and also applied to the live dialog once it exists.
     */
    public LoadingDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (views != null) {
            views.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Sets the list's height so every row shows without scrolling: each row is measured at its
     * natural size, the heights are summed, and one divider is added between each pair of rows.
     * For 3 rows of 100 px with a 2 px divider, the height is 300 + 2*2 = 304. With no adapter
     * nothing changes; with an empty adapter the height becomes 0.
     */
    public static void fitListViewHeight(final ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // A spec of 0 means UNSPECIFIED with size 0, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider count at 0 for an empty adapter instead of -1.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Holds references into the inflated layout; its constructor creates the AlertDialog and
     * applies every stored builder setting once.
     */
    private class LoadingDialogViews {
        private TextView titleView;
        private ImageView icon;
        private LinearLayout buttonLayout;
        private View divider;
        private TextView cancelButton;
        private TextView updateButton;
        private LinearLayout topLayout;
        private Window window;
        private TextView messageView;

        private LoadingDialogViews() {
            Logger.debug("ipin", context + "  MaterialDialog#mContext#" + context.getClass().getSimpleName() + " hashcode = " + context.hashCode());

            // The dialog is shown before its window is changed, so AlertDialog has set up its own
            // content first; the later setContentView then replaces that content.
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            window = dialog.getWindow();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            // The window size is a fixed share of the screen width. For a 1080 px wide display it
            // is 1080*300/750 = 432 px wide and 1080*130/750 = 187 px high, using integer
            // division.
            int width = wm.getDefaultDisplay().getWidth();
            window.setLayout(width*300/750,width*130/750);

            // Nothing behind the loading dialog is dimmed.
            window.setDimAmount(0f);
            // Clearing these flags lets the window take focus and receive the soft keyboard, which
            // SOFT_INPUT_STATE_VISIBLE then asks to show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            View view = LayoutInflater.from(context).inflate(aona.architecture.commen.R.layout.layout_material_loading_dialog, null);

            window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            window.setContentView(view);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    PixelFormat.TRANSLUCENT);

            icon = (ImageView)window.findViewById(aona.architecture.commen.R.id.image);
            topLayout = (LinearLayout)window.findViewById(aona.architecture.commen.R.id.top_layout);
            // The icon row starts hidden; setIcon makes it visible.
            topLayout.setVisibility(View.GONE);
            titleView = (TextView)window.findViewById(aona.architecture.commen.R.id.title);
            messageView = (TextView)window.findViewById(R.id.message);
            buttonLayout = (LinearLayout)window.findViewById(aona.architecture.commen.R.id.button_layout);
            divider = (View)window.findViewById(aona.architecture.commen.R.id.dialog_v);
            cancelButton = (TextView)window.findViewById(aona.architecture.commen.R.id.dialog_cancel);
            updateButton = (TextView)window.findViewById(aona.architecture.commen.R.id.dialog_update);

            // A custom view replaces all children of material_background, and that layout gets the
            // card3 background.
            if (customView != null) {
                LinearLayout materialBackground = (LinearLayout)window.findViewById(aona.architecture.commen.R.id.material_background);
                materialBackground.removeAllViews();
                materialBackground.setBackground(context.getResources().getDrawable(R.drawable.material_card3));
                materialBackground.addView(customView);
            }

            // A title resource is applied first and a CharSequence title after it, so the text
            // title wins when both are set.
            if (titleResId != 0) {
                setTitle(titleResId);
            }

            if (title != null) {
                setTitle(title);
            }

            if (LoadingDialogBuilder.this.icon != null) {
                setIcon(LoadingDialogBuilder.this.icon);
            }

            // With neither kind of title, the title view is hidden.
            if (title == null && titleResId == 0) {
                titleView.setVisibility(View.GONE);
            }

            // The message follows the same order, so the CharSequence overrides the resource.
            if (messageResId != 0) {
                setMessage(messageResId);
            }
            if (message != null) {

                setMessage(message);

            }

            // Text and listener are only applied when the button is marked visible.
            if(cancelButtonVisible == 1)
            {
                divider.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(cancelText);
                cancelButton.setOnClickListener(cancelListener);

            }else{
                divider.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
            }
            // This branch runs after the cancel branch, so its setting decides the divider's final
            // visibility.
            if( updateButtonVisible == 1)
            {
                divider.setVisibility(View.VISIBLE);
                updateButton.setVisibility(View.VISIBLE);
                updateButton.setText(updateText);
                updateButton.setOnClickListener(updateListener);

            }else{
                divider.setVisibility(View.GONE);
                updateButton.setVisibility(View.GONE);
            }


            if ( backgroundResId!=0 )
            {
                ((LinearLayout)window.findViewById(aona.architecture.commen.R.id.material_background)).setBackgroundResource(backgroundResId);
            }
            if (backgroundDrawable !=null)
            {
                ((LinearLayout)window.findViewById(aona.architecture.commen.R.id.material_background)).setBackground(backgroundDrawable);
            }

            // A stored message view is placed in message_content_view after the text message is
            // set.
            if (LoadingDialogBuilder.this.messageView != null) {
                setMessageView(LoadingDialogBuilder.this.messageView);
            }
            // The dialog-level flags are applied last, after the content is in place.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
        }

        public void setTitle(int titleResId) {
            titleView.setText(titleResId);
        }

        public void setTitle(CharSequence title) {
            titleView.setText(title);
        }

        /**
         * Shows the icon row that was hidden at build time and sets the drawable as the image
         * view's background, not its image.
         */
        public void setIcon(Drawable drawable){
            topLayout.setVisibility(View.VISIBLE);

            icon.setBackground(drawable);
        }

        public void setMessage(int resid) {
            messageView.setText(resid);

        }

        public void setMessage(CharSequence message) {
            messageView.setText(message);
        }

        /**
         * Puts view into content_view as its only child with MATCH_PARENT width, then gives focus
         * to text fields among its direct children. When several qualify, the last one to request
         * focus keeps it.
         */
        public void setContentView(View view) {
            LinearLayout contentView = (LinearLayout)window.findViewById(aona.architecture.commen.R.id.content_view);
            contentView.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.addView(view);

            if ( view instanceof ViewGroup ) {
                ViewGroup viewGroup = (ViewGroup)view;
                for ( int i = 0 ; i < viewGroup.getChildCount() ; i ++ ) {
                    if ( viewGroup.getChildAt(i) instanceof EditText ) {
                        EditText editText = (EditText)viewGroup.getChildAt(i);
                        editText.setFocusable(true);
                        editText.requestFocus();
                        editText.setFocusableInTouchMode(true);
                    }
                }

                // AutoCompleteTextView is an EditText subclass, so these children also matched the
                // first loop; this second pass makes the last AutoCompleteTextView the final focus
                // holder.
                for ( int i = 0 ; i < viewGroup.getChildCount() ; i ++ ) {
                    if ( viewGroup.getChildAt(i) instanceof AutoCompleteTextView ) {
                        AutoCompleteTextView editText = (AutoCompleteTextView)viewGroup.getChildAt(i);
                        editText.setFocusable(true);
                        editText.requestFocus();
                        editText.setFocusableInTouchMode(true);
                    }
                }
            }
        }

        /**
         * Fills message_content_view with the given view at full size. A ListView is first sized
         * to its rows by fitListViewHeight, which overrides the MATCH_PARENT height set just
         * above.
         */
        public void setMessageView(View view) {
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

            // Only direct children of the container are checked, so this focuses view itself when
            // it is an AutoCompleteTextView.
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
    }
}
