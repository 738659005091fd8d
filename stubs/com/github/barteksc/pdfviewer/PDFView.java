// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): the served library renders with
// native pdfium, which cannot load on this JVM. This view shows the document's file name and page
// count (counted from the file's page objects) and reports the load and the current page to the
// listeners as the real view does.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** Pages counted from the page objects, or else from the largest page-tree /Count. */
    static int countPages(byte[] pdf) {
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        int pages = 0;
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            pages++;
        }
        if (pages == 0) {
            Matcher count = COUNT.matcher(text);
            while (count.find()) {
                pages = Math.max(pages, Integer.parseInt(count.group(1)));
            }
        }
        return pages;
    }

    public class Configurator {
        private final Uri uri;
        private int defaultPage;
        /**
         * The annotation and spacing settings are stored but never read in this stub, where the
         * library applies them when it renders pages.
         */
        private boolean annotationRendering;
        private int spacing;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Reads the whole file and reports the load on the calling thread before returning, unlike
         * the library, which decodes in the background and calls the listeners later. A read
         * failure only shows the exception text in the view rather than going to an error
         * listener.
         */
        public void load() {
            byte[] pdf;
            try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                    : getContext().getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                pdf = out.toByteArray();
            } catch (IOException | RuntimeException e) {
                setText(e.toString());
                return;
            }
            pageCount = countPages(pdf);
            currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
            setText(uri.getLastPathSegment() + "\n" + pageCount + " pages");
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(currentPage, pageCount);
            }
        }
    }
}
