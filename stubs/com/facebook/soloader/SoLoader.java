/* Stand-in for SoLoader (com.facebook.soloader): there are no native libraries to unpack or load; init only
   marks the loader ready. */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private static boolean sInitialized;

    public static synchronized void init(Context context, boolean nativeExopackage) {
        sInitialized = true;
    }
}
