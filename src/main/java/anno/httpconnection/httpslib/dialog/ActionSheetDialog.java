/*
 * Wraps an AlertDialog.Builder whose content is a single EditText: create builds it, setListener
 * attaches the receiver and show displays it. The OK button reads the field when pressed, trims it
 * and passes the same text twice to the listener; Cancel only closes the dialog.
 */
package anno.httpconnection.httpslib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * A dialog with one text field; OK hands the typed text to the listener.
 */
public class ActionSheetDialog {
    private final AlertDialog.Builder builder;
    private final EditText editText;
    /**
     * Can be set or changed after construction, because the click lambda reads this field at click
     * time.
     */
    private ActionSheetListener listener;

    private ActionSheetDialog(Context context) {
        editText = new EditText(context);
        builder = new AlertDialog.Builder(context)
                .setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // Trimmed, so "  abc " becomes "abc". Blank input becomes the empty string
                        // and is still passed on.
                        String text = editText.getText().toString().trim();
                        listener.onConfirm(text, text);
                    }
                });
    }

    public static ActionSheetDialog create(Context context) {
        return new ActionSheetDialog(context);
    }

    public ActionSheetDialog setListener(ActionSheetListener listener) {
        this.listener = listener;
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    public void show() {
        // Every call builds and shows a dialog from the same builder.
        builder.show();
    }
}
