/* Stand-in for Bugly (com.tencent.bugly): looper checks. */
package com.tencent.bugly.proguard;

import android.os.Looper;

public final class LooperUtils {
    public static boolean isMainLooper() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
