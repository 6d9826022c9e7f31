/* Stand-in for the JPush SDK (cn.jpush.android): no push server is reached; the calls only record the state the
   app sets, so isPushStopped()/resumePush() and the settings read back as set. */
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {
    private static boolean initialized;
    private static boolean debugMode;
    private static boolean lbsEnabled;
    private static boolean pushStopped;
    private static JPushCollectControl collectControl;

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static synchronized void setLbsEnable(Context context, boolean enable) {
        lbsEnabled = enable;
    }

    public static synchronized void setCollectControl(Context context, JPushCollectControl control) {
        collectControl = control;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
    }
}
