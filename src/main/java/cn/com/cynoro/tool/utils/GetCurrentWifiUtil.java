/*
 * Finds the SSID of the Wi-Fi network the device is on and hands it to a WifiUtils.ConnectCallback
 * through that callback's onError method. start stores the callback. From API 23 it also registers
 * one NetworkCallback with ConnectivityManager for transport type 1 and reads the active network
 * at once. Below API 23 it reads WifiManager's connection info directly. From API 31 the SSID
 * comes from the WifiInfo carried in NetworkCapabilities, otherwise from WifiManager. start,
 * reportActiveNetwork and unregisterCallback share the isRegistered flag and the
 * connectivityManager field, and a lifecycle observer unregisters the callback when its owner is
 * destroyed.
 */
package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.AppHolder;

import app.core.DebugLogger;
import kotlin.jvm.internal.Intrinsics;
import app.core.nuc;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

/**
 * 获取当前连接的 Wifi 名称
 *
 */
public final class GetCurrentWifiUtil {

    /**
     * Log tag for every debug message in this class: the fully qualified class name.
     */
    public final String tag = GetCurrentWifiUtil.class.getName();
    /**
     * Null until start runs on API 23 or higher; while it is null, reportActiveNetwork returns
     * early and unregisterCallback skips the unregister call.
     */
    @Nullable
    public ConnectivityManager connectivityManager;
    /**
     * Guard for observeLifecycle: once set, later calls add no second observer, so only the first
     * Lifecycle passed in is watched.
     */
    @Nullable
    public DefaultLifecycleObserver lifecycleObserver;
    /**
     * True from a registerNetworkCallback in start until unregisterCallback; start checks it so
     * the same callback object is not registered twice.
     */
    public boolean isRegistered;
    /**
     * Chosen once at construction by SDK level. From API 31 the callback passes
     * FLAG_INCLUDE_LOCATION_INFO, so capability updates may carry the WifiInfo that
     * reportSsidFromCapabilities reads. On older levels onAvailable reads the SSID through
     * WifiManager instead.
     */
    @NonNull
    public final ConnectivityManager.NetworkCallback networkCallback =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
                @Override
                public void onAvailable(Network network) {
                    Intrinsics.checkNotNullParameter(network, nuc.czlkfdo("", ""));
                    DebugLogger logger = DebugLogger.INSTANCE;
                    String currentTag = tag;
                    Intrinsics.checkNotNullExpressionValue(currentTag, nuc.czlkfdo("", ""));
                    logger.debug(currentTag, nuc.czlkfdo("", ""));
                }

                // Every capability change on a matching network reports the SSID again, so the
                // callback may fire more than once per connection.
                @RequiresApi(29)
                @Override
                public void onCapabilitiesChanged(
                    Network network, NetworkCapabilities networkCapabilities) {
                    Intrinsics.checkNotNullParameter(network, nuc.czlkfdo("", ""));
                    Intrinsics.checkNotNullParameter(networkCapabilities, nuc.czlkfdo("", ""));
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    reportSsidFromCapabilities(networkCapabilities);
                }

                @Override
                public void onLost(Network network) {
                    Intrinsics.checkNotNullParameter(network, nuc.czlkfdo("", ""));
                    super.onLost(network);
                    DebugLogger logger = DebugLogger.INSTANCE;
                    String currentTag = tag;
                    Intrinsics.checkNotNullExpressionValue(currentTag, nuc.czlkfdo("", ""));
                    logger.debug(currentTag, nuc.czlkfdo("", ""));
                }
            }
            : new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    Intrinsics.checkNotNullParameter(network, nuc.czlkfdo("", ""));
                    // Uses the application's base context, not the Context given to start;
                    // checkNotNull throws if AppHolder holds no context.
                    ContextWrapper appContext = AppHolder.Companion.getAppContext();
                    Context baseContext = appContext != null ? appContext.getBaseContext() : null;
                    Intrinsics.checkNotNull(baseContext);
                    WifiUtils.ConnectCallback cb = getCallback(GetCurrentWifiUtil.this);
                    // Throws if start has not yet stored a callback.
                    if (cb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(nuc.czlkfdo("", ""));
                    }
                    delegateReadSsid(GetCurrentWifiUtil.this, baseContext, cb);
                }

                @Override
                public void onLost(Network network) {
                    Intrinsics.checkNotNullParameter(network, nuc.czlkfdo("", ""));
                }
            };
    public WifiUtils.ConnectCallback callback;

    /**
     * Takes the WifiInfo from the capabilities' transport info; when there is none it only logs
     * and returns, and no callback is made.
     */
    @RequiresApi(29)
    public final void reportSsidFromCapabilities(NetworkCapabilities caps) {
        TransportInfo transportInfo = caps.getTransportInfo();
        WifiInfo wifiInfo = null;
        if (transportInfo instanceof WifiInfo) {
            wifiInfo = (WifiInfo) transportInfo;
        }

        if (wifiInfo == null) {
            ULog.d(tag, nuc.czlkfdo("", ""));
            return;
        }

        // An SSID longer than two characters that starts and ends with the marker strings loses
        // its first and last character: a seven-character value goes through substring(1, 6) and
        // leaves five. Any other SSID is reported unchanged, while readSsidFromWifiManager reports
        // an empty string in that case.
        String ssid = wifiInfo.getSSID();
        String result = ssid;
        if (ssid.length() > 2) {
            Intrinsics.checkNotNull(ssid);
            if (StringsKt.startsWith(ssid, nuc.czlkfdo("", ""), false)) {
                Intrinsics.checkNotNull(ssid);
                if (StringsKt.endsWith(ssid, nuc.czlkfdo("", ""), false)) {
                    Intrinsics.checkNotNull(ssid);
                    String trimmed = ssid.substring(1, ssid.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(trimmed, nuc.czlkfdo("", ""));
                    result = trimmed;
                }
            }
        }

        ULog.d(tag, "getCurrentWifi onCapabilitiesChanged ssid:" + result);
        // The result goes to the stored callback's onError; if start never set the callback, this
        // throws instead.
        WifiUtils.ConnectCallback cb = this.callback;
        if (cb == null) {
            Intrinsics.throwUninitializedPropertyAccessException(nuc.czlkfdo("", ""));
            cb = null;
        }

        cb.onError(result);
    }

    /**
     * Adds at most one observer per instance. Only onDestroy does work, by calling
     * unregisterCallback; the other overrides just defer to the default methods.
     */
    public final void observeLifecycle(Lifecycle lifecycle) {
        if (this.lifecycleObserver != null) {
            return;
        }

        final GetCurrentWifiUtil self = this;
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, nuc.czlkfdo("", ""));
                self.unregisterCallback();
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        };
        // Stored first so that later calls see a non-null observer and return early.
        this.lifecycleObserver = observer;
        Intrinsics.checkNotNull(observer);
        lifecycle.addObserver(observer);
    }

    /**
     * Overwrites the callback on every call, so a second start sends all later results to the new
     * callback.
     */
    public final void start(@NonNull Context context, @NonNull WifiUtils.ConnectCallback cb, @NonNull Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(context, nuc.czlkfdo("", ""));
        Intrinsics.checkNotNullParameter(cb, nuc.czlkfdo("", ""));
        Intrinsics.checkNotNullParameter(lifecycle, nuc.czlkfdo("", ""));
        this.callback = cb;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            this.connectivityManager = cm;
            this.observeLifecycle(lifecycle);
            // Already registered by an earlier start: skip registration and only report the
            // current network to the new callback.
            if (this.isRegistered) {
                this.reportActiveNetwork();
                return;
            }

            // Only networks with transport type 1 reach networkCallback, the same type that
            // reportActiveNetwork requires.
            NetworkRequest request = (new NetworkRequest.Builder()).addTransportType(1).build();
            cm.registerNetworkCallback(request, this.networkCallback);
            this.isRegistered = true;
            // Also reads the active network now, so the caller can get a result without waiting
            // for networkCallback.
            this.reportActiveNetwork();
        } else {
            // Below API 23 nothing is registered, so this is a single read and unregisterCallback
            // has nothing to undo.
            this.readSsidFromWifiManager(context, cb);
        }

    }

    /**
     * Static pass-through to readSsidFromWifiManager, used by onAvailable in the pre-API-31
     * callback.
     */
    public static final void delegateReadSsid(GetCurrentWifiUtil receiver,
                                              Context context, WifiUtils.ConnectCallback cb) {
        receiver.readSsidFromWifiManager(context, cb);
    }

    /**
     * Calls back only when getConnectionInfo returns non-null; with no info, nothing is reported
     * or logged.
     */
    public final void readSsidFromWifiManager(Context context, WifiUtils.ConnectCallback cb) {
        Object systemService = context.getApplicationContext().getSystemService(nuc.czlkfdo("", ""));
        Intrinsics.checkNotNull(systemService, nuc.czlkfdo("", ""));
        WifiInfo info = ((WifiManager) systemService).getConnectionInfo();
        if (info != null) {
            String wifiName = info.getSSID();
            // Starts empty, so an SSID of two characters or fewer, or one without the markers at
            // both ends, is reported as "". A four-character wrapped value becomes its middle two
            // characters.
            String result = "";
            if (wifiName.length() > 2 && StringsKt.startsWith(wifiName, nuc.czlkfdo("", ""), false)
                    && StringsKt.endsWith(wifiName, nuc.czlkfdo("", ""), false)) {
                result = wifiName.substring(1, wifiName.length() - 1);
                Intrinsics.checkNotNullExpressionValue(result, nuc.czlkfdo("", ""));
            }

            cb.onError(result);
            ULog.d(tag, "getCurrentWifi ssid:" + result);
        }

    }

    /**
     * Static pass-through to reportSsidFromCapabilities.
     */
    public static final void forwardCapabilities(GetCurrentWifiUtil receiver, NetworkCapabilities caps) {
        receiver.reportSsidFromCapabilities(caps);
    }

    /**
     * Returns the raw field, which is null before start; onAvailable checks for that case.
     */
    public static final WifiUtils.ConnectCallback getCallback(GetCurrentWifiUtil receiver) {
        return receiver.callback;
    }

    /**
     * Static accessor for the log tag.
     */
    public static final String getTag(GetCurrentWifiUtil receiver) {
        return receiver.tag;
    }

    /**
     * Static pass-through to unregisterCallback.
     */
    public static final void forwardUnregister(GetCurrentWifiUtil receiver) {
        receiver.unregisterCallback();
    }

    /**
     * Does nothing unless registered. isRegistered is cleared in finally even when
     * unregisterNetworkCallback throws, so a later start registers again rather than only
     * reporting; the failure is just logged.
     */
    public final void unregisterCallback() {
        if (this.isRegistered) {
            try {
                ConnectivityManager cm = this.connectivityManager;
                if (cm != null) {
                    cm.unregisterNetworkCallback(this.networkCallback);
                }
            } catch (Exception e) {
                ULog.d(this.tag, "unregisterNetworkCallback failed: " + e.getMessage());
            } finally {
                this.isRegistered = false;
            }

        }
    }

    /**
     * Reports only when all of these exist: a ConnectivityManager, an active network, its
     * capabilities, and transport 1 among them. If any step is missing it returns silently with no
     * callback.
     */
    @RequiresApi(23)
    public final void reportActiveNetwork() {
        ConnectivityManager cm = this.connectivityManager;
        if (cm == null) {
            return;
        }

        Network network = cm.getActiveNetwork();
        if (network == null) {
            return;
        }

        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) {
            return;
        }

        if (!caps.hasTransport(1)) {
            return;
        }

        // From API 31 the capabilities carry the WifiInfo. Earlier levels fall back to WifiManager
        // through the application's base context, and nothing is reported when AppHolder has no
        // context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.reportSsidFromCapabilities(caps);
        } else {
            ContextWrapper appContext = AppHolder.Companion.getAppContext();
            if (appContext != null) {
                Context context = appContext.getBaseContext();
                if (context != null) {
                    WifiUtils.ConnectCallback cb = this.callback;
                    if (cb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(nuc.czlkfdo("", ""));
                        cb = null;
                    }
                    this.readSsidFromWifiManager(context, cb);
                }
            }

        }
    }
}
