/*
 * Runs one package download at a time. onStartCommand either cancels, or starts an OkHttp call
 * whose body streams into update.apk in the external cache, falling back to the internal cache. A
 * notification stays up while the call runs; finishDownload clears it, drops the call and stops
 * the service. After a complete write, install opens the system installer on the file. running is
 * shared between the start command on the main thread and the OkHttp callback thread.
 */
package com.quametra.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.veltenor.ai.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new package (extra "url") into the cache and hands it to the installer. Started
 * with extra "flag" -1 it cancels the running download instead (CancelUpdateDialogActivity, which
 * the download's notification opens).
 */
public class UpdateService extends Service {
    private final OkHttpClient client = new OkHttpClient();
    private static final int NOTIFICATION_ID = 0x75;
    private static final String CHANNEL = "update";
    /**
     * Null between downloads; a call that was cancelled but has not yet reached finishDownload
     * does not block a new start, because of the isCanceled check.
     */
    private Call running;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        if (intent.getIntExtra("flag", 0) == -1) {
            if (running != null) {
                // Cancelling makes the enqueued call end in onFailure or in an IOException while
                // reading, which also leads to finishDownload. The notification and the service
                // are stopped here right away.
                running.cancel();
            }
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
            stopSelf();
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("url");
        // A start carrying a url while a live call runs returns without a second call, so only one
        // call writes update.apk.
        if (url == null || (running != null && !running.isCanceled())) {
            return START_NOT_STICKY;
        }
        // The file name never changes, so each download overwrites the previous package.
        final File apk = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "update.apk");
        running = client.newCall(new Request.Builder().url(url).build());
        showProgress();
        running.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                finishDownload();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An error status goes the failure path, so the notification is removed and
                // nothing is installed.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // try-with-resources closes both streams, and closing the body stream also
                // releases the response; the body is copied in 8192-byte chunks.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // also a download cancelled while the package streams in
                    onFailure(call, e);
                    return;
                }
                // finishDownload runs before install, so the notification is gone and stopSelf
                // requested before the installer opens.
                finishDownload();
                install(apk);
            }
        });
        return START_NOT_STICKY;
    }

    /** While the package downloads, its notification opens the screen that can cancel it. */
    private void showProgress() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O on; creating one that already exists changes
            // nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "更新", NotificationManager.IMPORTANCE_LOW));
        }
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from the notification, outside any
        // existing task.
        Intent cancel = new Intent(this, CancelUpdateDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在下载新版本")
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, cancel, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    private void finishDownload() {
        running = null;
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        stopSelf();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file uri cannot be passed to another app, so a content uri from the
            // app's FileProvider is used. Read permission is granted to the installer.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
