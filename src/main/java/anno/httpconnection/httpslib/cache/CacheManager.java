/*
 * Measures and empties the app's internal cache directory, and its external cache directory only
 * while external storage is mounted. Both public methods walk the tree recursively through the
 * private helpers. sizeOf adds up file lengths, and deleteContents removes everything below a
 * directory but keeps the directory itself.
 */
package anno.httpconnection.httpslib.cache;

import android.content.Context;
import android.os.Environment;

import anno.httpconnection.httpslib.utils.FileUtils;

import java.io.File;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheManager {

    /**
     * The size as text, e.g. "1.50MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        // When storage isn't mounted, the total covers the internal cache only.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += sizeOf(context.getExternalCacheDir());
        }
        return FileUtils.formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long sizeOf(File file) {
        // getExternalCacheDir can return null, and a null or missing directory counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a directory it can't read; such a subtree adds nothing to the
        // total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory's contents go first because File.delete fails on a non-empty directory.
            // Failed deletes are ignored, so anything that can't be removed stays without notice.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
