/*
 * Tracks a background download: start sets the shared downloading flag, and success, error or
 * cancel clear it. Errors also show a long toast on the activity captured at construction. Each
 * override calls super first.
 */
package app.core;

import android.app.Activity;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.ToastUtils2;

import java.io.File;

public final class BackgroundDownloadCallback extends FileDownloadCallback {
    /**
     * Used only as the context for the error toast.
     */
    public final Activity activity;

    public BackgroundDownloadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        super.onSuccess(file);
        ULog.d(AppPaths4.resolve("", ""));
        AppUpdateManager.instance.setDownloading(false);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        ULog.e("error() called with: e = " + e);
        AppUpdateManager.instance.setDownloading(false);
        ToastUtils2.Companion.showLongText(activity, AppPaths4.resolve(
                "", ""));
    }

    @Override
    public void start() {
        super.start();
        ULog.d(AppPaths4.resolve("", ""));
        AppUpdateManager.instance.setDownloading(true);
    }


    @Override
    public void cancel() {
        super.cancel();
        ULog.d(AppPaths4.resolve("", ""));
        AppUpdateManager.instance.setDownloading(false);
    }

}
