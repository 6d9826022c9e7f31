/* Stand-in for MMKV (com.tencent.mmkv): no native store is loaded; initialize() makes and returns the root
   directory (files/mmkv) the stores would live in. */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String sRootDir;

    public static synchronized String initialize(Context context) {
        if (sRootDir == null) {
            File dir = new File(context.getFilesDir(), "mmkv");
            dir.mkdirs();
            sRootDir = dir.getAbsolutePath();
        }
        return sRootDir;
    }
}
