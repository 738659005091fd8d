/*
 * Opens WebActivity for a url and title, and does nothing for a null or empty url. The showTopBar
 * argument is stored under hidden_tool_bar unchanged, so passing true hides the top bar.
 */
package aona.architecture.commen.ipin.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class WebLauncher {
    public static void start(Context context, String url, String title, boolean showTopBar) {
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(context, WebActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("bundle", bundle);
            intent.putExtra("key_url", url);
            intent.putExtra("key_title", title);
            intent.setAction(Intent.ACTION_VIEW);
            bundle.putBoolean("hidden_tool_bar", showTopBar);
            // Only urls containing a fixed host substring get this key set explicitly. For any
            // other url, WebActivity's lookup without a default also yields false.
            if (url.contains("storage-oss.vendor.example")) {
                bundle.putBoolean("hidden_share_btn", false);
            }
            intent.putExtra("bundle", bundle);
            // Some callers pass the application context, which can start a screen only in a new task.
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
