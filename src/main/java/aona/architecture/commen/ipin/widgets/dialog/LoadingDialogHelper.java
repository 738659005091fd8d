/*
 * Keeps at most one loading dialog in a static field. Each show dismisses and drops any earlier
 * one, then builds a fresh dialog around an inflated progress layout whose text is the same
 * message. dismissLoading() closes it if it is showing and clears the reference.
 */
package aona.architecture.commen.ipin.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import aona.architecture.commen.R;

public class LoadingDialogHelper {

    private static LoadingDialogBuilder loadingDialog;
    /**
     * When false, the next showLoadingMessage call is skipped and the flag goes back to true, so a
     * false value suppresses exactly one show.
     */
    static boolean skipNextShow = true;

    public static void showLoading(Context context) {
        // Uses the default loading text and a dialog that the user cannot cancel.
        showLoadingMessage(R.string.loading, context, false);
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public static void showLoadingMessage(int loadingTxt, Context context, boolean isCancelable) {
        if (!skipNextShow) {
            skipNextShow = true;
            return;
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialogBuilder(context);
        if (loadingDialog != null) {
            View progressView = LayoutInflater.from(context).inflate(R.layout.layout_progressbar, null);
            TextView msgView = progressView.findViewById(R.id.content);
            msgView.setText(loadingTxt);
            loadingDialog.setCustomView(progressView);
        }
        loadingDialog.setCancelable(isCancelable);
        loadingDialog.setMessage(context.getText(loadingTxt));
        loadingDialog.show();
    }
}
