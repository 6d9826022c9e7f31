/*
 * Reflects a foreground download in the shared update state. Start sets the downloading flag and
 * zeroes the progress dialog, and each progress step pushes a whole-number percentage. Success,
 * error or cancel clear the flag and dismiss the dialog. The dialog is fetched from
 * AppUpdateManager on every call, so these steps act on the one currently stored, and progress
 * updates skip a null dialog.
 */
package app.core;

import cn.com.cynoro.log.ULog;

import java.io.File;

public final class ForegroundDownloadCallback extends FileDownloadCallback {
    /**
     * Last percentage sent to the dialog, kept so repeats can be dropped.
     */
    public int progress;

    @Override
    public void onProgress(int max, int value) {
        // Computed in double and truncated: a value of 512 out of max 2048 gives 25. Repeated
        // callbacks within the same whole percent return early. With max 0 the division yields
        // infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int number = (int) ((double) value / max * 100);
        if (number == progress) {
            return;
        }
        ULog.d("progress:  " + number);
        progress = number;
        Downloader mDownloader = AppUpdateManager.instance.getDownloader();
        if (mDownloader != null) {
            mDownloader.setProgress(number);
        }
    }

    @Override
    public void onSuccess(File file) {
        super.onSuccess(file);
        ULog.d(AppPaths4.resolve("", ""));
        AppUpdateManager.instance.setDownloading(false);
        CommonDialogs.Companion.dismissDialog(AppUpdateManager.instance.getDownloader());
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        ULog.e("error() called with: e = " + e);
        AppUpdateManager.instance.setDownloading(false);
        CommonDialogs.Companion.dismissDialog(AppUpdateManager.instance.getDownloader());
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void start() {
        super.start();
        ULog.d(AppPaths4.resolve("", ""));
        AppUpdateManager.instance.setDownloading(true);
        // Reset so a reused callback counts from 0 instead of the previous task's percentage.
        progress = 0;
        Downloader mDownloader = AppUpdateManager.instance.getDownloader();
        if (mDownloader != null) {
            mDownloader.setProgress(0);
        }
    }


    @Override
    public void cancel() {
        super.cancel();
        ULog.e(AppPaths4.resolve("", ""));
        AppUpdateManager.instance.setDownloading(false);
        CommonDialogs.Companion.dismissDialog(AppUpdateManager.instance.getDownloader());
    }

}
