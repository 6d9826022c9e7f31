/* Stand-in for the JiGuang core SDK (cn.jiguang): records whether the user allowed data collection and auto wake-up. */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;
    private static boolean autoWakeup = true;

    public static synchronized void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static synchronized void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
