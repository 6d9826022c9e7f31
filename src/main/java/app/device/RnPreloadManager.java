/*
 * Routes requests to open a React Native module. Ignored modules go to RnLoadingActivity, and
 * modules whose preload key is marked as loading are parked behind a PreloadListener. All other
 * modules go straight to realJumpToRN, which runs a PackageDownloader and starts
 * DeviceReactActivity with the bundle path it reports. State lives in static sets and a listener
 * list shared by every caller through Companion, and dispatchPreloadResult must be called to
 * release parked jumps. A JumpListener's return value decides whether the final activity start
 * happens.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.device3.PackageDownloader;
import app.device3.ReactBundleManager;

import app.device.home.DeviceReactActivity;

import cn.com.cynoro.log.ULog;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;

import app.core.Checks;
import app.core.DefaultConstructorMarker;
import app.core.Logger2;
import app.core.NoOpHandler;
import app.core.NotNull;
import app.core.Nullable2;
import app.core.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * RN预加载管理器，用于管理模块的预加载与跳转。
 */
public final class RnPreloadManager implements ReactApplication {
    /**
     * Holds every operation; an instance of the outer class only implements ReactApplication.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static HashSet<String> activeModuleIds = new HashSet<>();
    /**
     * Keys of the form "moduleId,localVersion"; jumpOrPreload checks them to decide whether a jump
     * must wait for a preload.
     */
    @NotNull
    public static HashSet<String> preloadKeys = new HashSet<>();
    /**
     * Module ids that already have a waiting listener; while an id is listed, a second request for
     * it is dropped.
     */
    @NotNull
    public static HashSet<String> pendingModuleIds = new HashSet<>();
    @NotNull
    public static HashSet<String> preloadedModules = new HashSet<>();
    /**
     * Modules routed to RnLoadingActivity instead of being opened; changed through ignoreModule
     * and unignoreModule.
     */
    @NotNull
    public static HashSet<String> ignoredModuleIds = new HashSet<>();
    /**
     * Jumps waiting for a preload outcome, drained by dispatchPreloadResult.
     */
    @NotNull
    public static List<PreloadListener> preloadListeners = new ArrayList<>();

    /**
     * These getters return the live collections, so changes made through them change the shared
     * state.
     */
    public static final HashSet getPreloadKeys() {
        return preloadKeys;
    }

    public static final HashSet getPreloadedModules() {
        return preloadedModules;
    }

    public static final List getPreloadListeners() {
        return preloadListeners;
    }

    public static final HashSet getIgnoredModuleIds() {
        return ignoredModuleIds;
    }

    public static final HashSet getPendingModuleIds() {
        return pendingModuleIds;
    }

    @Nullable2
    @Override
    public ReactNativeHost getReactNativeHost() {
        // Returns no host; nothing in this class builds a ReactNativeHost.
        return null;
    }

    public RnPreloadManager() {
        super();
    }

    public static final class Companion {

        /**
         * Delegates to the no-argument constructor; the marker is ignored, and the Companion field
         * passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final boolean unignoreModule(@NotNull String moduleId) {
            Checks.checkNotNullParameter(moduleId, StringDecoder.decode("", ""));
            // Returns true only if the id was in the set, and false for an id that was never
            // ignored.
            return RnPreloadManager.getIgnoredModuleIds().remove(moduleId);
        }

        public final void ignoreModule(@NotNull String moduleId) {
            Checks.checkNotNullParameter(moduleId, StringDecoder.decode("", ""));
            // Adding an id twice has no extra effect because the set keeps one copy.
            RnPreloadManager.getIgnoredModuleIds().add(moduleId);
        }

        public final void jumpOrPreload(@NotNull final Context context, @NotNull final String moduleId,
                @NotNull final String mainComponentName, @Nullable2 final Bundle launchOptions, boolean waitForPreload,
                @Nullable2 final PreloadCallback preloadCallback, @Nullable2 final JumpListener startJumpListener) {
            Checks.checkNotNullParameter(context, StringDecoder.decode("", ""));
            Checks.checkNotNullParameter(moduleId, StringDecoder.decode("", ""));
            Checks.checkNotNullParameter(mainComponentName, StringDecoder.decode("", ""));
            // 被忽略的模块先打开加载页
            if (isIgnored(moduleId)) {
                ULog.d(StringDecoder.decode("", ""));
                // The listener is told before the loading screen starts, and its return value is
                // ignored on this path.
                if (startJumpListener != null) {
                    startJumpListener.onBeforeJump();
                }
                // The same three values are forwarded as extras so RnLoadingActivity can repeat
                // the request.
                Intent intent = new Intent(context, RnLoadingActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), moduleId);
                intent.putExtra(StringDecoder.decode("", ""), mainComponentName);
                intent.putExtra(StringDecoder.decode("", ""), launchOptions);
                context.startActivity(intent);
                return;
            }
            // The key ties the wait to the locally installed version, so a key recorded for
            // another version does not hold this jump.
            final String preloadKey = buildPreloadKey(context, moduleId);
            // 正在预加载时等待其结束后再跳转
            if (waitForPreload && RnPreloadManager.getPreloadKeys().contains(preloadKey)) {
                // Pending entries are per module id, not per key; a repeated request returns with
                // no callbacks and relies on the listener already queued.
                if (RnPreloadManager.getPendingModuleIds().contains(moduleId)) {
                    ULog.w("\u4e4b\u524d\u6709\u7b49\u5f85\u7684 moduleId: " + moduleId);
                    return;
                }
                ULog.d("\u5f00\u59cb\u7b49\u5f85\u9884\u52a0\u8f7d\uff1a " + preloadKey);
                // The id is marked before the listener is queued, so a new call made during the
                // wait is caught by the check above.
                RnPreloadManager.getPendingModuleIds().add(moduleId);
                if (preloadCallback != null) {
                    preloadCallback.onPreloadStart();
                }
                // Both outcomes do the same thing: end the callback, jump anyway, then clear the
                // pending mark, so a failed preload still opens the module.
                RnPreloadManager.getPreloadListeners().add(new PreloadListener() {
                    @Override
                    public void onPreloadFailed() {
                        ULog.d("onPreloadFailed " + preloadKey);
                        if (preloadCallback != null) {
                            preloadCallback.onPreloadEnd();
                        }
                        access$realJumpToRN(RnPreloadManager.Companion, context, mainComponentName, moduleId,
                                launchOptions, startJumpListener);
                        RnPreloadManager.getPendingModuleIds().remove(moduleId);
                    }

                    @Override
                    public void onPreloadFinished() {
                        ULog.d("onPreloadFinished " + preloadKey);
                        if (preloadCallback != null) {
                            preloadCallback.onPreloadEnd();
                        }
                        access$realJumpToRN(RnPreloadManager.Companion, context, mainComponentName, moduleId,
                                launchOptions, startJumpListener);
                        RnPreloadManager.getPendingModuleIds().remove(moduleId);
                    }
                });
            } else {
                // When waitForPreload is false or no matching key is recorded, the jump happens at
                // once and preloadCallback is never called.
                realJumpToRN(context, mainComponentName, moduleId, launchOptions, startJumpListener);
            }
        }

        // 0x40 表示 startJumpListener 使用默认值 null
        public static void jumpOrPreload$default(Companion companion, Context context, String moduleId,
                String mainComponentName, Bundle launchOptions, boolean waitForPreload,
                PreloadCallback preloadCallback, JumpListener startJumpListener, int mask, Object handler) {
            // Only bit 0x40 of mask is tested; all other arguments pass through unchanged.
            companion.jumpOrPreload(context, moduleId, mainComponentName, launchOptions, waitForPreload,
                    preloadCallback, (mask & 0x40) != 0 ? null : startJumpListener);
        }

        // 通知所有等待中的监听器预加载结果，并将其移除
        public final void dispatchPreloadResult(boolean success) {
            // Uses an explicit iterator so each listener is removed right after it runs; with an
            // empty list nothing happens.
            Iterator iterator = RnPreloadManager.getPreloadListeners().iterator();
            while (iterator.hasNext()) {
                PreloadListener listener = (PreloadListener) iterator.next();
                if (success) {
                    listener.onPreloadFinished();
                } else {
                    listener.onPreloadFailed();
                }
                iterator.remove();
            }
        }

        /**
         * Static bridge that the queued listeners call to reach realJumpToRN.
         */
        public static final void access$realJumpToRN(Companion companion, Context context, String mainComponentName,
                String moduleId, Bundle launchOptions, JumpListener startJumpListener) {
            companion.realJumpToRN(context, mainComponentName, moduleId, launchOptions, startJumpListener);
        }

        public final void realJumpToRN(final Context context, final String mainComponentName, String moduleId,
                final Bundle launchOptions, final JumpListener startJumpListener) {
            ULog.d("realJumpToRN() mainComponentName = " + mainComponentName + ", moduleId = " + moduleId
                    + ", launchOptions = " + launchOptions + ", startJumpListener = " + startJumpListener);
            // A new downloader is made for each call and bound to the module id.
            PackageDownloader downloader = new PackageDownloader(context, moduleId);
            downloader.setListener(new PackageDownloader.DownloadListener() {
                @Override
                public void onProgress(String bundlePath, int progress) {
                    // Progress is only logged.
                    Logger2.INSTANCE.d(StringDecoder.decode("", ""), "" + bundlePath + " --- progress" + progress + " ");
                }

                @Override
                public void onStateChanged(String bundlePath, int code) {
                    Checks.checkNotNullParameter(bundlePath, StringDecoder.decode("", ""));
                    // The code is only logged; any state change goes on to the jump attempt.
                    ULog.d("onUpdateResult: " + bundlePath + " , " + code);
                    JumpListener listener = startJumpListener;
                    // Starts DeviceReactActivity when there is no listener or when onBeforeJump
                    // returns true; onBeforeJump runs again on every state change, and
                    // RnLoadingActivity returns true only once.
                    if (listener != null && listener.onBeforeJump() || startJumpListener == null) {
                        Intent intent = new Intent(context, DeviceReactActivity.class);
                        // The React activity receives the bundle path reported by the downloader,
                        // not the module id.
                        intent.putExtra(StringDecoder.decode("", ""), bundlePath);
                        intent.putExtra(StringDecoder.decode("", ""), mainComponentName);
                        intent.putExtra(StringDecoder.decode("", ""), launchOptions);
                        context.startActivity(intent);
                    } else {
                        ULog.d(StringDecoder.decode("", ""));
                    }
                }

                @Override
                public void onStart(String name) {
                    // Start notifications are handed to NoOpHandler along with this listener and
                    // the name.
                    NoOpHandler.handle(this, name);
                }
            });
            // Called after setListener so the listener is in place before initialize runs.
            downloader.initialize(moduleId);
        }

        @NotNull
        public final String buildPreloadKey(@NotNull Context context, @NotNull String moduleId) {
            Checks.checkNotNullParameter(context, StringDecoder.decode("", ""));
            Checks.checkNotNullParameter(moduleId, StringDecoder.decode("", ""));
            // Example: module "m1" whose readLocalVersion result prints as 3 gives "m1,3"; a
            // different local version gives a different key.
            return moduleId + "," + ReactBundleManager.Companion.readLocalVersion(moduleId);
        }

        public final boolean isPreloaded(@NotNull String moduleId) {
            Checks.checkNotNullParameter(moduleId, StringDecoder.decode("", ""));
            // True only for ids placed in preloadedModules.
            return RnPreloadManager.getPreloadedModules().contains(moduleId);
        }

        public final boolean isIgnored(@NotNull String moduleId) {
            Checks.checkNotNullParameter(moduleId, StringDecoder.decode("", ""));
            // Both jumpOrPreload and RnLoadingActivity consult this before deciding whether to
            // open a module.
            return RnPreloadManager.getIgnoredModuleIds().contains(moduleId);
        }
    }

    public static abstract interface JumpListener {

        /**
         * Returning true lets realJumpToRN start the React activity; returning false makes it log
         * and skip the start.
         */
        public abstract boolean onBeforeJump();
    }

    public static abstract interface LoadingListener {

        public abstract void onLoadingStart();
    }

    public static abstract interface PreloadListener {

        /**
         * Queued by jumpOrPreload; either callback performs the delayed jump.
         */
        public abstract void onPreloadFailed();

        public abstract void onPreloadFinished();
    }

    public static abstract interface PreloadCallback {

        /**
         * Called only when a jump begins waiting; onPreloadEnd follows right before the delayed
         * jump, whichever outcome arrives.
         */
        public abstract void onPreloadStart();

        public abstract void onPreloadEnd();
    }
}
