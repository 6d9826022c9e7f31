/* Stand-in for Bugly (com.tencent.bugly): tells of finished uploads; no upload listeners exist in this build, so it logs them. */
package com.tencent.bugly.common.reporter.upload;

import android.util.Log;

public final class UploadListenerMng {
    public static void notifySuccess(String pluginName, String clientIdentify) {
        Log.d("RMonitor_Upload", "upload success, plugin: " + pluginName + ", id: " + clientIdentify);
    }

    public static void notifyFailure(String pluginName, String clientIdentify) {
        Log.d("RMonitor_Upload", "upload failure, plugin: " + pluginName + ", id: " + clientIdentify);
    }
}
