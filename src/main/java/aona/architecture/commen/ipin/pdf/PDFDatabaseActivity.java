/*
 * Downloads a PDF from the url in the launching intent and shows it in a PDFView with a close
 * button. onCreate reads the url and calls loadPdf, which shows a loading view while
 * FileDownloader saves the file. On success the file is loaded into the viewer, and on failure a
 * toast is shown; either way the loading view is hidden on the UI thread.
 */
package aona.architecture.commen.ipin.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.R;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

public class PDFDatabaseActivity extends Activity implements OnLoadCompleteListener, OnPageChangeListener {
    PDFView pdfView;
    ImageView closeButton;
    private LoadingView loadingView;
    private String url;
    Integer initialPage = 0;

    /**
     * onCreate reads its url from the "url" extra set here, so the activity should be started with
     * this intent.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, PDFDatabaseActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_database);

        pdfView = findViewById(R.id.pdf_view);
        closeButton = findViewById(R.id.close_button);
        loadingView = findViewById(R.id.loading_view);

        url = getIntent().getStringExtra("url");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadPdf(url);

    }

    private String getStorageDirectory(){
        // Above API 29 the app-specific external files directory is used; at 29 and below, the
        // root of shared external storage.
        return Build.VERSION.SDK_INT > 29?getExternalFilesDir(null).getAbsolutePath():Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    private void loadPdf(String url){
        loadingView.setVisibility(View.VISIBLE);
        // The same file name is passed on every call, so every PDF is written to one path in the
        // storage directory.
        FileDownloader.getDownloader().download(url, getStorageDirectory(), "daodao.pdf", new FileDownloader.DownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {

                // Views are updated through runOnUiThread on whichever thread the downloader calls
                // back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.GONE);
                        Uri uri = Uri.fromFile(file);

                        // initialPage is 0, so the document opens on its first page.
                        pdfView.fromUri(uri)
                                .defaultPage(initialPage.intValue())
                                .onPageChange((OnPageChangeListener) PDFDatabaseActivity.this)
                                .enableAnnotationRendering(true)
                                .onLoad((OnLoadCompleteListener) PDFDatabaseActivity.this)
                                .spacing(0)
                                .load();
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                Log.e("jdoe", "onDownloadFailed:" + e.toString());
                // Same UI-thread hop as the success path; only the loading view and a toast
                // change, and the PDF view stays empty.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.GONE);
                        ToastUtils.showToast(PDFDatabaseActivity.this, "PDF下载失败");
                    }
                });
            }
        });
    }
    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void loadComplete(int page) {
    }
}
