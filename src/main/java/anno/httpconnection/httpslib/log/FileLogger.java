/*
 * Appends timestamped log lines, with optional stack traces, to a file through a Writer. open must
 * succeed before log writes anything; log on an unopened or closed logger does nothing, and close
 * flushes and releases the stream. Every public method is synchronized, so the writer and the
 * shared SimpleDateFormat are used by one thread at a time.
 */
package anno.httpconnection.httpslib.log;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {
    private Writer writer;
    private String fileName;
    private File file;
    private Context context;
    private boolean opened = false;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");

    public FileLogger(Context context, File logFile) {
        this.context = context;
        this.file = logFile;
    }

    public synchronized boolean open() {
        try {
            if (file == null) {
                // Without a File, an app-private file named fileName is opened in append mode. A
                // given File is opened with FileOutputStream, which replaces its existing
                // contents.
                FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_APPEND);
                writer = new OutputStreamWriter(fos);
                opened = true;
            } else {
                FileOutputStream fos = new FileOutputStream(file);
                writer = new OutputStreamWriter(fos);
                opened = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            opened = false;
        }
        return opened;
    }

    public synchronized void close() {
        if (opened) {
            try {
                // close sits in finally so the stream is released even if flush fails. opened is
                // cleared on both paths.
                try {
                    writer.flush();
                } finally {
                    writer.close();
                }
                opened = false;
            } catch (IOException e) {
                e.printStackTrace();
                opened = false;
            }
        }
    }

    public synchronized void log(String tag, String content, Throwable tr) {
        if (opened) {
            // Each line reads '[time:tag]content' followed by a space and a newline. The pattern
            // gives the date, the time to milliseconds and the zone offset.
            String message = String.format("[%s:%s]%s \n", dateFormat.format(new Date()), tag, content);
            String e = null;
            if (tr != null) {
                try {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    tr.printStackTrace(pw);
                    pw.flush();
                    sw.flush();
                    e = sw.toString();
                    sw.close();
                    pw.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            try {
                writer.write(message);
                // The stack trace is written before the flush, so it reaches the file right away.
                if (e != null) {
                    writer.write(e);
                }
                writer.flush();
            } catch (IOException io) {
                io.printStackTrace();
            }
        }
    }

}
