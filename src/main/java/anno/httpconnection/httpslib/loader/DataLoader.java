/*
 * Fetches a URL with a blocking OkHttp GET on a new named thread for each call and reports the
 * outcome to a MainView on the main thread through DaemonThreads' handler. The OkHttp client comes
 * from RetrofitClient when that has one; otherwise a plain client is created once and kept for
 * later calls.
 */
package anno.httpconnection.httpslib.loader;

import android.content.Context;

import anno.httpconnection.httpslib.utils.DaemonThreads;

import com.lorvavan.lib_common.retrofit.RetrofitClient;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads one URL with a GET in the background and hands {url, body} to the view on the main
 * thread (body null and success false when the load failed).
 */
public class DataLoader {
    private static DataLoader instance;
    private OkHttpClient defaultClient;

    public static synchronized DataLoader getInstance() {
        if (instance == null) {
            instance = new DataLoader();
        }
        return instance;
    }

    /**
     * synchronized so loader threads that race here create at most one fallback client. The shared
     * client is asked for again on every call, so once RetrofitClient has one, it takes over.
     */
    private synchronized OkHttpClient client() {
        OkHttpClient client = RetrofitClient.getInstance().getClient();
        if (client != null) {
            return client;
        }
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }

    public void load(Context context, final String url, final MainView view) {
        new Thread(() -> {
            String body = null;
            boolean success = false;
            // try-with-resources closes the response even when reading the body fails. A non-2xx
            // answer still has its body read, so the view can get a body together with success
            // false. An IOException leaves body null and success false.
            try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
                success = response.isSuccessful();
                body = response.body() == null ? null : response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Copied into effectively final locals, because the lambda below can't capture
            // variables that were reassigned.
            final String result = body;
            final boolean ok = success;
            // Runs on the main thread, so the view may touch UI. The array holds the requested url
            // first and the body, or null, second.
            DaemonThreads.getMainHandler().post(() -> view.onCallback(new String[]{url, result}, ok));
        }, "DataLoader").start();
    }
}
