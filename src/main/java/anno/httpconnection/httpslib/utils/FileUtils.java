/*
 * Wraps common file tasks so that most callers get a result value instead of an exception.
 * writeObject and readObject store an object at a path with Java serialisation and load it back,
 * and saveBitmap writes an image and reports the outcome as an int code. Only readStream passes an
 * IOException on to the caller; writeObject, readObject and saveBitmap print it and return false,
 * null or -1.
 */
package anno.httpconnection.httpslib.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

/**
 * File helpers: object (de)serialisation, stream reading, bitmap saving, renaming, size text.
 */
public class FileUtils {

    /**
     * The object and everything it references must be Serializable, or writing throws
     * NotSerializableException, an IOException, and the method returns false; an existing file at
     * path is overwritten.
     */
    public static boolean writeObject(Object object, String path) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null when the file is missing or cannot be read.
     */
    public static Object readObject(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The caller has to cast the result, and a class that changed since it was written can
            // fail with InvalidClassException, which is an IOException and so also gives null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are copied in 4096-byte chunks until read returns -1 and decoded only once at
            // the end, so a UTF-8 character split across two chunks still decodes correctly.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Closing in finally closes the caller's stream even when a read throws.
            in.close();
        }
    }

    /**
     * Saves the bitmap as dir/name (JPEG for .jpg/.jpeg names, else PNG). Returns 1 when saved, -2
     * when dir is on external storage and the write permission is missing, -1 when writing failed.
     */
    public static int saveBitmap(Context context, Bitmap bitmap, String dir, String name) {
        // Only paths under the external storage root need the write permission; other directories
        // skip the check.
        if (dir.startsWith(Environment.getExternalStorageDirectory().getPath())
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return -2;
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            // The result of mkdirs is ignored, but if the folder cannot be made, the
            // FileOutputStream below throws and the method returns -1.
            folder.mkdirs();
        }
        File file = new File(folder, name);
        String lower = name.toLowerCase(Locale.ROOT);
        // Only the name's ending chooses the format, compared in lower case: "PHOTO.JPG" gives
        // JPEG, while "a.webp" or a name with no extension gives PNG.
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality, and PNG, being lossless, ignores it; the 1
            // returned depends only on no IOException, not on compress's own boolean.
            bitmap.compress(format, 100, out);
            out.flush();
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static boolean renameFile(File src, File dest) {
        // Gives false for a null argument or when File.renameTo fails, such as when src does not
        // exist; no exception is raised.
        return src != null && dest != null && src.renameTo(dest);
    }

    /**
     * Byte count as text, e.g. 1536 gives "1.50KB".
     */
    public static String formatSize(long size) {
        // Sizes below 1024, negative ones included, are shown whole in bytes: 512 gives "512B".
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // At least one division runs because size is at least 1024, so unit never stays at -1.
        // Division stops at TB, so 1536 gives 1.50KB and 1048576 divides twice to 1.00MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
