// Stand-in for MMKV (com.tencent.mmkv): the served library's native code cannot load on this JVM.
// The app only initialises it; the root directory is made under the app's files directory.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
