/*
 * Each helper carries one module's launch data and panel settings, while the static sets, map and
 * callback list are shared by every helper in the process. startPreload registers a result
 * callback, picks one of three cloud calls by type, and hands the answer to an observer built with
 * the downloader. When preloading ends, DefaultPreloadListener records the download state and
 * calls the stored RemoteUpdateCallback, which opens the panel through RnPreloadManager only when
 * jump is set. jumpHelpers drains the callbacks registered for a module, and Companion reads and
 * clears the pending set.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import app.device.common.PanelType;
import app.device2.AppUpdateInfo2;
import app.device2.PluginPackage;
import app.device3.PackageDownloader;
import app.device3.ReactBundleManager;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.callback.DownloadState;
import cn.com.cynoro.arouter.callback.DownloadStateInfo;
import cn.com.cynoro.arouter.callback.PanelDownloadState;
import cn.com.cynoro.network.CynoroNetClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Opens a React Native panel module: asks the cloud whether the module has a package newer than the version its
 * caller gives, or else than the stored one (or, for a product or a preview, which panel package it has), lets
 * PackageDownloader download and store it, and then opens the panel through RnPreloadManager. Keeps which modules
 * are loading, pending and ready.
 */
public class RnModuleHelper {
    public static final Companion companion = new Companion();
    public static int count;
    /**
     * Holds the same set object as RnPreloadManager.preloadKeys, not a copy, so changes through
     * either name are seen by both; the same goes for preloadedModules below.
     */
    public static HashSet<String> loadingModules = RnPreloadManager.preloadKeys;
    public static HashSet<String> preloadedModules = RnPreloadManager.preloadedModules;
    public static HashSet<String> assetsReadyModules = new HashSet<>();
    /**
     * Download state per key; notifyHomeOf passes every entry to the home page, not only the
     * calling helper's.
     */
    public static HashMap<String, DownloadStateInfo> downloadStates = new HashMap<>();
    /**
     * Module names added by addPending and removed by Companion.onPackageUpdated;
     * Companion.isPending reads it.
     */
    private static final HashSet<String> pendingModules = new HashSet<>();
    /**
     * Callbacks from every helper in the process; startPreload appends one per call and
     * jumpHelpers removes those whose moduleId matches.
     */
    private static final List<ModuleResultCallback> resultCallbacks = new ArrayList<>();

    public final Context context;
    public final String moduleName;
    public final String mainComponentName;
    public final Bundle launchOptions;
    public final String logTag = RnModuleHelper.class.getSimpleName();
    /**
     * Main by default, which sends startPreload to the module version check unless configure picks
     * a panel type.
     */
    public PanelType type = PanelType.Main;
    public String productId;
    public String version;
    public String previewId;
    public String panelId;
    public String extra;
    public HomeDevice device;
    public DownloadStateInfo downloadStateInfo;
    public DefaultPreloadListener preloadListener;
    public RemoteUpdateCallback updateCallback;
    public boolean synced;

    public RnModuleHelper(Context context, String moduleName, String mainComponentName, Bundle launchOptions) {
        this.context = context;
        this.moduleName = moduleName;
        this.mainComponentName = mainComponentName;
        this.launchOptions = launchOptions;
    }

    /**
     * Call before startPreload, since type chooses which cloud call is made. The device id is
     * stored as both panelId and previewId, and downloadStateInfo starts again as EMPTY with
     * progress 0, so a reconfigured helper forgets earlier progress.
     */
    public void configure(PanelType type, String productId, String deviceId, String version, HomeDevice device) {
        this.type = type;
        this.productId = productId;
        this.panelId = deviceId;
        this.previewId = deviceId;
        this.version = version;
        this.device = device;
        this.downloadStateInfo = new DownloadStateInfo(productId, deviceId, new PanelDownloadState(DownloadState.EMPTY, 0));
    }

    public void setDevice(HomeDevice device) {
        this.device = device;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setDefaultListener(DefaultPreloadListener listener) {
        this.preloadListener = listener;
    }

    public void setSynchronized(boolean synced) {
        this.synced = synced;
    }

    /**
     * Starts with a fresh RemoteUpdateCallback carrying jump and no ResultReceiver; preload and
     * startPreload(boolean) only forward here.
     */
    public void start(boolean jump) {
        startPreload(new RemoteUpdateCallback(this, jump), null, jump);
    }

    public void preload(boolean jump) {
        start(jump);
    }

    public void startPreload(boolean jump) {
        start(jump);
    }

    public void startPreloadWithoutReceiver(RemoteUpdateCallback callback, boolean jump) {
        startPreload(callback, null, jump);
    }

    /** Asks the cloud for the module's package; the observers hand a newer one to the downloader. */
    public void startPreload(RemoteUpdateCallback callback, ResultReceiver receiver, boolean jump) {
        count++;
        // Kept so DefaultPreloadListener can reach it when the preload ends.
        updateCallback = callback;
        // A listener set through setDefaultListener is kept; only a missing one is replaced by the
        // default.
        if (preloadListener == null) {
            preloadListener = new DefaultPreloadListener(this);
        }
        // Registered before the request so jumpHelpers can find it. Starting the same module twice
        // adds two callbacks, and both are told and removed together.
        resultCallbacks.add(new PreloadResultCallback(moduleName, this));
        PackageDownloader downloader = new PackageDownloader(context, moduleName);
        // Only an Activity context gets a PreloadListener; with any other context the downloader
        // gets no listener here.
        if (context instanceof Activity) {
            downloader.setListener(new PreloadListener((Activity) context, moduleName, receiver));
        }
        RnPanelApi api = CynoroNetClient.createApi(RnPanelApi.class);
        // Exactly one of the three cloud calls is made; each runs on the io scheduler and delivers
        // its answer on the main thread.
        if (type == PanelType.ProductPreviewDevicePanel) {
            api.getPreviewControlPanel(previewId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PanelInfoObserver(receiver, callback, this, downloader));
        } else if (type == PanelType.ProductDevicePanel) {
            api.listControlPanels(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Observer) new PreviewListObserver(receiver, callback, this, downloader));
        } else {
            // An explicit version wins; otherwise the version ReactBundleManager has stored for
            // the module is sent for comparison.
            String current = version != null ? version : ReactBundleManager.Companion.readLocalVersion(moduleName);
            api.getModuleVersion(moduleName, current).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VersionCheckObserver(receiver, callback, this, downloader));
        }
    }

    public static String buildModuleKey(Context context, String moduleId) {
        return RnPreloadManager.Companion.buildPreloadKey(context, moduleId);
    }

    /**
     * String.valueOf on the set gives its toString form, such as [a, b] for two modules, in the
     * set's iteration order.
     */
    public static String getVersionSummary() {
        return String.valueOf(preloadedModules);
    }

    /** The screens waiting for a module's preload (RnPreloadManager) are told its result. */
    public static void notifyListeners(boolean success, String key) {
        RnPreloadManager.Companion.dispatchPreloadResult(success);
    }

    /** The helpers that started the module (key: module,version) are told its result, once. */
    public static void jumpHelpers(boolean success, String key) {
        // Only the part before the first comma is matched: key "panelA,1.2.0" gives moduleId
        // "panelA", and a key without a comma is used whole.
        String moduleId = key.split(",")[0];
        Iterator<ModuleResultCallback> iterator = resultCallbacks.iterator();
        while (iterator.hasNext()) {
            ModuleResultCallback callback = iterator.next();
            if (callback.moduleId.equals(moduleId)) {
                // Removed before being told, so each callback fires at most once even if the
                // module finishes again.
                iterator.remove();
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        }
    }

    public static void addPending(String moduleName) {
        pendingModules.add(moduleName);
    }

    /**
     * Always posts to the main thread's queue, so the runnable runs later even when called from
     * the main thread.
     */
    public static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The download the downloader takes for a panel package the cloud listed. */
    public static AppUpdateInfo2 toUpdateInfo(RnModuleHelper helper, PluginPackage info) {
        AppUpdateInfo2 updateInfo = new AppUpdateInfo2();
        updateInfo.setModule(helper.moduleName);
        updateInfo.setFileName(info.getFileName());
        updateInfo.setFileUrl(info.getUrl());
        // The version passes through String.valueOf, so a version 3 becomes "3", while null is
        // kept as null rather than turned into the text "null".
        updateInfo.setVersionName(info.getVersion() == null ? null : String.valueOf(info.getVersion()));
        updateInfo.setType(info.getType() == null ? AppUpdateInfo2.TYPE_0 : info.getType());
        return updateInfo;
    }

    public static DownloadStateInfo getDownloadStateInfo(RnModuleHelper helper) {
        return helper.downloadStateInfo;
    }

    /** The home page is told the download state of each module. */
    public static void notifyHomeOf(RnModuleHelper helper) {
        for (Map.Entry<String, DownloadStateInfo> entry : downloadStates.entrySet()) {
            HomeEntryNotifierKt.notifyHomeEntry(helper, entry);
        }
    }

    public static final class Companion {
        public boolean isAssetsReady(String moduleName) {
            return assetsReadyModules.contains(moduleName);
        }

        public boolean isPending(String moduleName) {
            return pendingModules.contains(moduleName);
        }

        /** A downloaded package is stored: its module waits no more. */
        public void onPackageUpdated(String moduleName) {
            pendingModules.remove(moduleName);
        }

        public void preloadWithActivity(Activity activity, String moduleName, String mainComponentName, Bundle launchOptions,
                                        boolean jump, ResultReceiver receiver) {
            // The new helper is never configured, so its type stays Main and it always takes the
            // version check path, with downloadStateInfo left null.
            RnModuleHelper helper = new RnModuleHelper(activity, moduleName, mainComponentName, launchOptions);
            helper.startPreload(new RemoteUpdateCallback(helper, jump), receiver, jump);
        }
    }

    /** Told whether the cloud had a newer package; opens the panel afterwards when asked to. */
    public static class RemoteUpdateCallback {
        public final RnModuleHelper helper;
        public final boolean jump;

        public RemoteUpdateCallback(RnModuleHelper helper, boolean jump) {
            this.helper = helper;
            this.jump = jump;
        }

        /**
         * Success, failure and no new version all lead to the same step: the panel opens only when
         * jump was set.
         */
        public void onUpdateSuccess() {
            openPanel();
        }

        public void onUpdateFailed() {
            openPanel();
        }

        public void onNoNewVersion() {
            openPanel();
        }

        private void openPanel() {
            if (jump) {
                RnPreloadManager.Companion.jumpOrPreload(helper.context, helper.moduleName, helper.mainComponentName,
                        helper.launchOptions, true, null, null);
            }
        }
    }

    /** Told the end of a module's preload: keeps its download state and tells the helper's update callback. */
    public static class DefaultPreloadListener {
        public final RnModuleHelper helper;

        public DefaultPreloadListener(RnModuleHelper helper) {
            this.helper = helper;
        }

        /**
         * State is set before the callback runs, so the panel the callback may open already sees
         * DOWNLOADED.
         */
        public void onPreloadFinished() {
            setState(DownloadState.DOWNLOADED);
            if (helper.updateCallback != null) {
                helper.updateCallback.onUpdateSuccess();
            }
        }

        public void onPreloadFailed() {
            setState(DownloadState.FAILED);
            if (helper.updateCallback != null) {
                helper.updateCallback.onUpdateFailed();
            }
        }

        /**
         * Only the state changes; the update callback is not told, so a cancelled preload opens no
         * panel.
         */
        public void onPreloadCancelled() {
            setState(DownloadState.EXIT);
        }

        private void setState(DownloadState state) {
            // downloadStateInfo is set only by configure, so an unconfigured helper records no
            // state.
            if (helper.downloadStateInfo != null) {
                helper.downloadStateInfo.getState().setProgressState(state);
            }
        }
    }

    /** Told the result of the module it was made for. */
    public abstract static class ModuleResultCallback {
        public final String moduleId;

        public ModuleResultCallback(String moduleId) {
            this.moduleId = moduleId;
        }

        public abstract void onSuccess();

        public abstract void onFailure();
    }
}
