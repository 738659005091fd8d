/*
 * Streams the body of an HTTP GET into a file through one shared OkHttp client. download() turns
 * the URL into a request and enqueues it. OkHttp's callback then either reports the failure or
 * copies the body to disk chunk by chunk, calling onDownloading after each chunk and
 * onDownloadSuccess after the response is closed.
 */
package aona.architecture.commen.ipin.pdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file. The listener is called on the download thread.
 */
public class FileDownloader {

    private static FileDownloader downloader;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized FileDownloader getDownloader() {
        if (downloader == null) {
            downloader = new FileDownloader();
        }
        return downloader;
    }

    public interface DownloadListener {
        void onDownloadSuccess(File file);

        /**
         * @param progress 0 to 100; stays 0 while the server gives no length
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    /**
     * Writes the body of url to dir/fileName (an existing file is replaced).
     */
    public void download(String url, final String dir, final String fileName, final DownloadListener listener) {
        Request request;
        try {
            // A malformed or null URL makes the builder throw, so the listener hears of it at
            // once, on the caller's thread rather than a download thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            listener.onDownloadFailed(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status such as 404 is reported as an IOException reading "HTTP 404";
                // the response is closed first since its body is never read.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                File folder = new File(dir);
                // The result of mkdirs is not checked: if the folder cannot be made, opening the
                // output stream throws and the catch below reports it.
                folder.mkdirs();
                File file = new File(folder, fileName);
                long total = body.contentLength();
                long done = 0;
                byte[] buf = new byte[8192];
                int len;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        done += len;
                        // Percent is worked out in long arithmetic before the cast: with total
                        // 20000 and done 8192 it gives 819200 / 20000 = 40, while an unknown
                        // length of -1 gives 0 every time.
                        listener.onDownloading(total > 0 ? (int) (done * 100 / total) : 0);
                    }
                    out.flush();
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                    return;
                } finally {
                    response.close();
                }
                listener.onDownloadSuccess(file);
            }
        });
    }
}
