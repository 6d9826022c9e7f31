/*
 * Drives the in-app update flow: it asks the server for upgrade info, prompts the user, and then
 * hands off to the app store or starts a download. requestUpdateInfo sends the version name and
 * username. UpdateInfoObserver forwards any result to handleAppUpdateInfo2, which notifies a
 * routed service and the event bus and may then show the update dialog. That dialog's update
 * button runs DownloadClickListener, which can ask for mobile-data consent before checkUpdate
 * picks the path. The static fields hold the open dialogs and the downloading flag, which the
 * download callbacks share through the single instance.
 */
package app.core;

import com.google.gson.JsonObject;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import clza.MainApplication;

import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.iot.R;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.DeviceInfoUtils;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.ToastUtils2;

import java.io.File;

public final class AppUpdateManager {
    public static final String TEXT = AppPaths4.resolve("", "");
    /**
     * Shared AppUpdater that the observer, download callbacks and click listeners all call into;
     * since its state lives in the outer static fields, any other AppUpdater would see the same
     * flag and dialogs.
     */
    public static final AppUpdater instance = new AppUpdater();

    /**
     * 是否正在下载
     */
    public static boolean downloading = false;
    /**
     * 下载进度弹框
     */
    public static Downloader downloader;
    /**
     * Dialogs that may be on screen during an update; updateDialog is replaced on each prompt and
     * mobileNetDialog on each mobile-data confirmation, and handleAppUpdateInfo2 returns early
     * while either of them or the downloader is showing, so update prompts never stack.
     */
    public static TestCommonCenterDialog mobileNetDialog;
    public static TestCommonCenterDialog updateDialog;
    public static TestCommonCenterDialog progressDialog;


    public static final void setProgressDialog(TestCommonCenterDialog progressDialog) {
        AppUpdateManager.progressDialog = progressDialog;
    }

    public static final void setDownloader(Downloader downloader) {
        AppUpdateManager.downloader = downloader;
    }

    public static final void setMobileNetDialog(TestCommonCenterDialog mobileNetDialog) {
        AppUpdateManager.mobileNetDialog = mobileNetDialog;
    }

    public static final void setUpdateDialog(TestCommonCenterDialog updateDialog) {
        AppUpdateManager.updateDialog = updateDialog;
    }

    public static final TestCommonCenterDialog getMobileNetDialog() {
        return mobileNetDialog;
    }

    public static final Downloader getDownloader() {
        return downloader;
    }

    public static final TestCommonCenterDialog getProgressDialog() {
        return progressDialog;
    }

    public static final TestCommonCenterDialog getUpdateDialog() {
        return updateDialog;
    }


    /**
     * The downloading flag is set true by either download callback's start and false on its
     * success, error or cancel; DownloadClickListener reads it to refuse a second concurrent
     * download.
     */
    public static final boolean isDownloading() {
        return downloading;
    }

    public static final void setDownloading(boolean downloading) {
        AppUpdateManager.downloading = downloading;
    }

    /**
     * Holds the update logic as instance methods; its getters and setters forward to the enclosing
     * class's statics, so no state is kept per instance.
     */
    public static final class AppUpdater {

        public AppUpdater() {

        }

        /**
         * This method only builds and subscribes the request; the result is delivered to
         * UpdateInfoObserver rather than returned.
         */
        @SuppressLint("CheckResult")
        public final void requestUpdateInfo() {
            UserInfo userInfo = MainApplication.companion.loadUserInfo();
            String username;
            // A missing user or a null username both become the empty string, so the request is
            // still sent when nobody is logged in.
            if (userInfo == null || (username = userInfo.getUsername()) == null) {
                username = "";
            }
            DeviceApi2 deviceApi = CynoroNetClient.createApi(DeviceApi2.class);
            // Arguments are a key from AppPaths4, the installed version name and the username; the
            // response passes through SigRequestHandler's transformer before reaching the
            // observer.
            deviceApi.checkAppUpgrade(AppPaths4.resolve("", "")
                    , DeviceInfoUtils.companion.getVersionName(MainApplication.getInstance()),
                    username)
                    .compose(SigRequestHandler.INSTANCE.sigTransformer()).subscribe(new UpdateInfoObserver());
        }

        /**
         * 后台下载最新的app
         *
         * @param updateInfo 更新信息
         */
        public final void downloadInBackground(AppUpdateInfo updateInfo) {
            // Path for non-forced updates: no progress dialog is shown, and
            // BackgroundDownloadCallback only tracks the downloading flag and toasts on error.
            ULog.d("startDownloadAppByBackground() called with: updateInfo = " + updateInfo);
            // A null info or an empty file URL aborts with an error log before any task is
            // created, so the downloading flag is left untouched.
            if (updateInfo == null || TextUtils.isEmpty(updateInfo.getFileUrl())) {
                ULog.e(AppPaths4.resolve("", ""));
                return;
            }
            MainApplication main = MainApplication.getInstance();
            Activity activity = main.getCurrentActivity();
            // The current activity serves as download context and toast target; when there is none
            // or it is finishing, the download is skipped without a message.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Only a callback is configured here, unlike the foreground path, which also sets
            // resume, notification and network options explicitly.
            DownloadConfig config = new DownloadConfig().setCallback(new BackgroundDownloadCallback(activity));
            DownloadTask task = DownloadTask.with(activity);
            task.setTitle(AppPaths4.resolve("", ""))
                    .setUrl(updateInfo.getFileUrl())
                    .setConfig(config)
                    .setIconRes(R.mipmap.ic_launcher)
                    .setMd5Url(updateInfo.getFileMd5Url())
                    .start();

        }

        /**
         * 前台下载最新的app，显示下载进度
         */
        public final void downloadInForeground(AppUpdateInfo updateInfo) {
            // Path for forced updates (updateType 1). updateInfo must be non-null, since its URL
            // and MD5 URL are read without a check, and a live activity is needed to host the
            // progress dialog.
            ULog.d("startDownloadAppByForeground() called with: updateInfo = " + updateInfo);
            MainApplication our = MainApplication.getInstance();
            Activity activity = our.getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Each call creates a new progress dialog that replaces the static downloader, so
            // ForegroundDownloadCallback, which reads that field, updates and dismisses this one.
            downloader = new Downloader(activity, updateInfo);
            if (downloader != null) {
                downloader.inflateCustomLayout(R.layout.layout_app_update_progress);
            }
            if (downloader != null) {
                downloader.setTitleRes(R.string.app_update_down_progress_title);
            }
            if (downloader != null) {
                // With the back key and outside taps disabled, the dialog stays until the callback
                // dismisses it on success, error or cancel.
                downloader.setCancelable(false);
            }
            if (downloader != null) {
                downloader.setCanceledOnTouchOutside(false);
            }
            if (downloader != null) {
                downloader.reset();
            }
            if (downloader != null) {
                downloader.show();
            }

            // Resumable, with a notification, allowed on any network, not forcing a new download,
            // without auto-install and not silent.
            DownloadConfig config = new DownloadConfig().setResumable(true)
                    .setNotification(true)
                    .setWifiOnly(false)
                    .setForceNew(false)
                    .setAutoInstall(false)
                    .setSilent(false)
                    .setCallback(new ForegroundDownloadCallback());
            DownloadTask.with(activity)
                    .setTitle(AppPaths4.resolve("", ""))
                    .setUrl(updateInfo.getFileUrl())
                    .setConfig(config)
                    .setIconRes(R.mipmap.ic_launcher)
                    .setMd5Url(updateInfo.getFileMd5Url())
                    .start();
        }

        /**
         * 应用商店可用时跳转应用商店，否则按更新类型下载
         *
         * @param updateInfo 更新信息
         */
        public final void checkUpdate(AppUpdateInfo updateInfo) {
            // Chooses the delivery path for an accepted update. Example: a non-store build with
            // updateType 1 downloads in the foreground, while updateType 0, or any other value,
            // downloads in the background.
            ULog.d(AppPaths4.resolve("", ""));
            // In a store build the file URL is passed to openAppStore instead of being downloaded;
            // without a live activity nothing happens.
            if (AppInfoUtils.Companion.isGooglePlay()) {
                MainApplication main = MainApplication.getInstance();
                Activity activity = main.getCurrentActivity();
                if (activity == null || activity.isFinishing()) {
                    ULog.d(AppPaths4.resolve("", ""));
                    return;
                }
                AppInfoUtils.Companion.openAppStore(activity, updateInfo.getFileUrl());
            } else {
                ULog.d(AppPaths4.resolve("", ""));
                // 强制更新时前台下载
                if (updateInfo.getUpdateType() == 1) {
                    downloadInForeground(updateInfo);
                } else {
                    downloadInBackground(updateInfo);
                }
            }
        }

        /**
         * @param manualCheck 是否通过用户点击进入的检查更新
         */
        public final void handleAppUpdateInfo2(AppUpdateInfo data, boolean manualCheck) {
            // Called with manualCheck false from UpdateInfoObserver. The order is fixed: mark the
            // stored record, notify the routed service and the event bus, apply the daily limit,
            // check for open dialogs and a live activity, then build and show the dialog and
            // record the time.
            ULog.d("handleAppUpdateInfo() called with: data = " + GsonUtils.formatString(data) + ", manualCheck = " + manualCheck);
            // If a stored JSON record exists, its flag property is set to 1 and written back;
            // UpdateInfoObserver sets a flag in the record to 0 when the server reports no update.
            String responsesPayload = TPUtils.getOrDefaultFromDefault(MainApplication.getInstance(), AppPaths4.resolve("",
                    ""), "");
            if (responsesPayload.length() > 0) {
                JsonObject res = (JsonObject) GsonUtils.getArrayList(responsesPayload, new UpdateListToken().getType());
                res.addProperty(AppPaths4.resolve("", ""), 1);
                TPUtils.setObjectInDefault(MainApplication.getInstance(), AppPaths4.resolve("",
                        ""), res.toString());
            }
            // The routed service and the UpdateEvent are notified before any early return, so they
            // learn of the update even when the dialog is suppressed by the daily limit or by an
            // open dialog.
            Object object = ArouterHelper.Companion.getInstance().navigateToObject(
                    MainApplication.getInstance(), AppPaths4.resolve("",
                    ""));
            if (object instanceof ICynoRoService) {
                ICynoRoService service = (ICynoRoService) object;
                service.showUpdateDialog(data);
            }
            EventDispatcher.getDefault().post(new UpdateEvent(data));
            // 非手动检查的非强制更新，一天只提示一次
            if (!manualCheck && data.getUpdateType() == 0) {
                MainApplication mainApplication = MainApplication.getInstance();
                long last = TPUtils.getOrDefaultFromDefault(mainApplication, AppPaths4.resolve("", ""), 0L);
                long current = System.currentTimeMillis();
                // Limit for automatic checks of optional updates (updateType 0): 1000*60*60*24 =
                // 86,400,000 ms. Example: 23 hours after the last prompt the difference is
                // 82,800,000 ms, below the limit, so it returns; after 25 hours it proceeds. With
                // no stored time the default 0 makes the difference far larger, so the first
                // prompt is not held back.
                if (current - last < 1000L * 60 * 60 * 24) {
                    ULog.d(AppPaths4.resolve("", ""));
                    return;
                }
            }
            // An open update prompt, mobile-network confirmation or progress dialog suppresses
            // this prompt.
            if (updateDialog != null && updateDialog.isShowing()) {
                ULog.d(AppPaths4.resolve("", ""));
                return;
            }
            if (mobileNetDialog != null && mobileNetDialog.isShowing()) {
                ULog.d(AppPaths4.resolve("", ""));
                return;
            }
            if (downloader != null && downloader.isShowing()) {
                ULog.d(AppPaths4.resolve("", ""));
                return;
            }
            MainApplication mainApplication = MainApplication.getInstance();
            Activity activity = mainApplication.getCurrentActivity();
            // The dialog needs a live activity as context; without one the prompt is dropped, and
            // because the time is stored only at the end, the next automatic check can show it
            // again.
            if (activity == null || activity.isFinishing()) {
                ULog.d(AppPaths4.resolve("", ""));
                return;
            }
            // Forced updates get a single update-now button and no cancel; optional ones get
            // cancel on the left and update-now on the right. Both update buttons lead to
            // DownloadClickListener, which gets the formatted size for the mobile-data message.
            boolean forceUpdate = data.getUpdateType() == 1;
            String sizeString = AppInfoUtils.Companion.formatFileSize(data.getFileLength());
            String versionName = data.getVersionName();
            // A null version name becomes empty; the size comes from formatFileSize on the file
            // length.
            String content = activity.getString(R.string.app_update_tips, versionName != null ? versionName : ""
                    , sizeString, data.getContent());
            updateDialog =
                    new TestCommonCenterDialog(activity).setHeaderTitleRes(R.string.app_update_dialog_title).setMessage(content);
            if (forceUpdate) {
                if (updateDialog != null) {
                    updateDialog.setLeftBtnRes(R.string.app_update_now, new DownloadClickListener(activity,
                            data, sizeString));
                }
                if (updateDialog != null) {
                    updateDialog.setLeftBtnTextColor(R.color.colorPrimary);
                }
            } else {
                if (updateDialog != null) {
                    updateDialog.setLeftBtnRes(R.string.cancel, new CancelListener());
                }
                if (updateDialog != null) {
                    updateDialog.setLeftBtnTextColor(R.color.textColorThirdly);
                }
                if (updateDialog != null) {
                    updateDialog.setRightBtnRes(R.string.app_update_now,
                            new DownloadClickListener(activity, data, sizeString), Boolean.TRUE);
                }
                if (updateDialog != null) {
                    updateDialog.setRightBtnTextColor(R.color.colorPrimary);
                }
            }
            // With the back key and outside taps disabled, a forced update can only be left
            // through its update button.
            if (updateDialog != null) {
                updateDialog.setCancelable(false);
            }
            if (updateDialog != null) {
                updateDialog.setCanceledOnTouchOutside(false);
            }
            if (updateDialog != null) {
                updateDialog.show();
            }
            // Records when the prompt was shown, for the daily limit above; this is reached only
            // after the dialog is shown, and the time is written for forced and manual prompts
            // too.
            TPUtils.setObjectInDefault(AppHolder.Companion.getAppContext(), AppPaths4.resolve("",
                    ""), System.currentTimeMillis());
        }

        /**
         * Instance accessors from here on forward to the enclosing class's static fields.
         */
        public final boolean isDownloading() {
            return AppUpdateManager.isDownloading();
        }

        public final void init() {
        }

        public final void setDownloading(boolean downloading) {
            AppUpdateManager.setDownloading(downloading);
        }

        public final TestCommonCenterDialog getMobileNetDialog() {
            return AppUpdateManager.getMobileNetDialog();
        }

        public final void setMobileNetDialog(TestCommonCenterDialog dialog) {
            AppUpdateManager.setMobileNetDialog(dialog);
        }

        public final TestCommonCenterDialog getProgressDialog() {
            return AppUpdateManager.getProgressDialog();
        }

        public final void setProgressDialog(TestCommonCenterDialog dialog) {
            AppUpdateManager.setProgressDialog(dialog);
        }

        public final Downloader getDownloader() {
            return AppUpdateManager.getDownloader();
        }

        public final void setDownloader(Downloader downloader) {
            AppUpdateManager.setDownloader(downloader);
        }

        public final TestCommonCenterDialog getUpdateDialog() {
            return AppUpdateManager.getUpdateDialog();
        }

        public final void setUpdateDialog(TestCommonCenterDialog dialog) {
            AppUpdateManager.setUpdateDialog(dialog);
        }

        /**
         * Handles the update-now button; it keeps the activity for context and the formatted size
         * for the mobile-data consent message.
         */
        public static class DownloadClickListener implements TestCommonCenterDialog.ClickListener {
            public final Activity activity;
            public final AppUpdateInfo updateInfo;
            public final String formattedSize;

            public DownloadClickListener(Activity activity, AppUpdateInfo updateInfo, String formattedSize) {
                this.activity = activity;
                this.updateInfo = updateInfo;
                this.formattedSize = formattedSize;
            }

            @Override
            public void onClick(Dialog dialog, View view) {
                // The update prompt is dismissed before any check, so it closes even when the
                // download is refused.
                dialog.dismiss();
                // A second download is refused with a short toast while one is running.
                if (instance.isDownloading()) {
                    ToastUtils2.Companion.showShortResMessage(activity, R.string.background_downloading);
                    return;
                }
                // 移动网络下先确认后再下载
                if (LocationUtils.Companion.getNetworkType(MainApplication.getInstance()) == 1) {
                    // Without an external cache dir the parent path is empty, and the
                    // cached-package lookup uses that path.
                    File externalCacheDir = activity.getExternalCacheDir();
                    String parentPath = externalCacheDir == null ? "" : externalCacheDir.getPath();
                    boolean existPkg = FileUtils.existsIn(parentPath, AppPaths4.resolve("", ""));
                    String apkPath = FileUtils.childPath(parentPath, AppPaths4.resolve(
                            "", ""));
                    // A cached package whose MD5 matches the value from getFileMd5Url needs no
                    // mobile data, so consent is skipped and checkUpdate runs directly.
                    if (existPkg && StringExt.equals(FileUtils.fileMd5(apkPath), updateInfo.getFileMd5Url(), true)) {
                        ULog.d(AppPaths4.resolve("", ""));
                        instance.checkUpdate(updateInfo);
                        return;
                    }
                    ULog.d(AppPaths4.resolve("", ""));
                    String content = activity.getString(R.string.app_update_mobile_net_msg, formattedSize);
                    // Consent dialog: cancel only dismisses, and confirm dismisses and calls
                    // checkUpdate. It is kept in the static field so handleAppUpdateInfo2 will not
                    // stack another prompt over it.
                    mobileNetDialog = new TestCommonCenterDialog(activity).setHeaderTitleRes(R.string.app_update_mobile_net_title).setMessage(content).setLeftBtnRes(R.string.cancel,
                            new MobileNetCancelListener());
                    mobileNetDialog = mobileNetDialog.setRightBtnRes(R.string.app_update_mobile_net_confirm,
                            new TestCommonCenterDialog.ClickListener() {

                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    instance.checkUpdate(updateInfo);
                                }
                            }, Boolean.TRUE);
                    if (mobileNetDialog != null) {
                        mobileNetDialog.setLeftBtnTextColor(R.color.textColorThirdly);
                    }
                    if (mobileNetDialog != null) {
                        mobileNetDialog.setRightBtnTextColor(R.color.colorPrimary);
                    }
                    if (mobileNetDialog != null) {
                        mobileNetDialog.setCancelable(false);
                    }
                    if (mobileNetDialog != null) {
                        mobileNetDialog.setCanceledOnTouchOutside(false);
                    }
                    if (mobileNetDialog != null) {
                        mobileNetDialog.show();
                    }
                } else {
                    // Any network type other than 1 goes straight to checkUpdate without consent.
                    instance.checkUpdate(updateInfo);
                }
            }
        }
    }
}
