/*
 * Builds absolute directory paths from three roots that init fills from a Context. init must run
 * before any getter: until then the roots are null, so getImageCacheDir throws from the
 * StringBuilder and getTempDir returns null. The singleton from getInstance holds no state,
 * because all paths live in static fields.
 */
package anno.httpconnection.httpslib.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class StorageDirs {

    private static StorageDirs instance;
    private static String tempRoot;
    private static String internalRoot;
    private static String externalRoot;

    /**
     * Each subpath ends with a separator so a file name can be appended directly; this class joins
     * only IMG_CACHE_DIR to a root.
     */
    public static final String APK_DIR = "zhiyuan" + File.separator + "apk" + File.separator;

    public static final String IMG_CACHE_DIR = "zhiyuan" + File.separator + "imgCache"
            + File.separator;

    public static final String STR_CACHE_DIR = "zhiyuan" + File.separator + "strCache"
            + File.separator;

    public static final String FAV_CACHE_DIR = "zhiyuan" + File.separator + "favCache"
            + File.separator;

    public static final String LOG_DIR = "zhiyuan" + File.separator + "log" + File.separator;

    /**
     * Creates the instance lazily under the class lock; release does nothing.
     */
    public synchronized static StorageDirs getInstance() {
        if (instance == null) {
            instance = new StorageDirs();
        }
        return instance;
    }

    private StorageDirs() {
    }

    /**
     * Sets the roots (each ends in a separator): temp = the app cache dir, internal = the app files
     * dir, external = the shared storage when it is mounted (else "").
     */
    public static void init(Context context) {
        tempRoot = context.getCacheDir().getPath() + File.separator;
        internalRoot = context.getFilesDir().getPath() + File.separator;
        // When external storage is not mounted the root is "", which getCameraDir checks for.
        externalRoot = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory().getPath() + File.separator : "";
    }

    public void release() {
    }

    public static String getTempDir() {
        return tempRoot;
    }

    public static String getImageCacheDir() {
        return buildImageCacheDir();
    }

    private static String buildImageCacheDir() {
        StringBuilder sb = new StringBuilder(internalRoot);
        sb.append(IMG_CACHE_DIR);
        return sb.toString();
    }

    /**
     * @return camera dir String
     */
    public static String getCameraDir() {
        // Gives the external root followed by DCIM, Camera and a trailing separator, or "" when
        // there is no external root, including when init never ran.
        if (!TextUtils.isEmpty(externalRoot)) {
            return externalRoot + Environment.DIRECTORY_DCIM + File.separator + "Camera"
                    + File.separator;
        } else {
            return "";
        }
    }
}
