/*
 * Sets up file logging of network events that runs only in the development environment. In that
 * environment init moves an older log directory from files to cache and opens a file logger under
 * the cache directory. Elsewhere, init moves any "diagnostic" files to the cache and re-runs log
 * setup if it moved one. The log methods always write to the normal Logger and also to the file
 * only while the logger is open, so calls before init or after release simply skip the file.
 */
package aona.architecture.commen.ipin.util;

import android.content.Context;

import anno.httpconnection.httpslib.log.FileLogger;
import anno.httpconnection.httpslib.log.LogInit;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.FileUtils;

import java.io.File;

public class NetLog {
	/**
	 * Non-null only between a development-environment init and release; every file write checks
	 * it.
	 */
	private static FileLogger netLogger;
	
	public static String logDirName = "net_log";

	public static void init(Context context) {
        if (!DebugNotifier.isDevEnvironment()) {
            moveDiagnosticFiles(context);
        } else {
            moveNetLog(context);
            // The null check keeps repeated init calls from opening a second logger.
            if (netLogger == null) {
                File cacheDir = context.getCacheDir();
                File logDir = new File(cacheDir, logDirName);
                netLogger = new FileLogger(context, logDir);
                netLogger.open();
            }
        }
	}

	public static void release() {
		if (netLogger != null) {
			netLogger.close();
			// Clearing the field lets a later init open a fresh logger.
			netLogger = null;
		}
	}

	public static void logToFile(String tag, String msg, Throwable exception) {
		if (netLogger != null) {
			netLogger.log(tag, msg, exception);
		}
	}

	public static int logDebug(String tag, String msg) {
		logToFile(tag, msg, null);
		// Returns whatever the underlying Logger returns for the same call.
		return Logger.debug(tag, msg);
	}

	public static int logWarning(String tag, String msg) {
		logToFile(tag, msg, null);
		return Logger.warn(tag, msg);
	}

	public static int logError(String tag, String msg) {
		logToFile(tag, msg, null);
		return Logger.error(tag, msg);
	}
	
	
	private static void moveDiagnosticFiles(Context context) {
		String[] fileList = context.getFilesDir().list();
		if (fileList == null) {
			return;
		}
		boolean flag = false;
		for (String file : fileList) {
			// Matches by substring, so any file whose name contains "diagnostic" is moved.
			if (file.contains("diagnostic")) {
				flag = true;
				File oldFile = new File(context.getFilesDir().getPath(), file);
				File newFile = new File(context.getCacheDir().getPath(), file);
				moveFile(oldFile, newFile);
			}
		}
		// Log setup is re-run only when at least one file was moved.
		if (flag) {
			LogInit.init();
		}
	}

	private static void moveNetLog(Context context) {
		File srcFile = new File(context.getFilesDir().getPath(), logDirName);
		File descFile = new File(context.getCacheDir().getPath(), "netlog");
		moveFile(srcFile, descFile);
	}

	/**
	 * Returns whether deleting the source after the rename succeeded, not whether the rename did;
	 * callers here ignore the result.
	 */
	private static boolean moveFile(File srcFile, File descFile) {
		FileUtils.renameFile(srcFile, descFile);
		return srcFile.delete();
	}
}
