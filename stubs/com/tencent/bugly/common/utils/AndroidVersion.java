/* Stand-in for Bugly (com.tencent.bugly): checks of the running Android version. */
package com.tencent.bugly.common.utils;

import android.os.Build;

public final class AndroidVersion {
    public static boolean isOverIceScreamSandwich() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isOverJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
