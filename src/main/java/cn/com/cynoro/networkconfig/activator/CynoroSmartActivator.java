/*
 * Acts as a process-wide entry point for putting devices onto Wi-Fi. For each mode it lazily
 * creates a broadcast, hotspot or BLE ConfigActivator, starts or stops configuration on it, and
 * relays the activator's results to registered OnConfigListener objects. Two listener fields are
 * kept: the config listener gets completion, error, router and Wi-Fi change events, the Wi-Fi-scan
 * listener gets the device's Wi-Fi list, and both may get BLE pairing, MTU and discovery events.
 * Most callbacks are posted to a main-looper Handler and read the listener field only when they
 * run, so clearing the fields drops pending events. BLE UUIDs live in static fields that the
 * Bluetooth activator copies once, when it is created.
 */
package cn.com.cynoro.networkconfig.activator;

import android.app.Activity;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;

import app.core.Logger;
import app.core.ProductIdParser;
import cn.com.cynoro.tool.utils.WifiUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.networkconfig.callbacks.OnBluetoothConfigListener;
import cn.com.cynoro.networkconfig.callbacks.OnConfigListener;
import cn.com.cynoro.networkconfig.entity.DeviceInfo;
import cn.com.cynoro.networkconfig.enums.ConfigError;
import cn.com.cynoro.networkconfig.enums.UASActivatorMode;

import java.util.Map;
import java.util.UUID;

/**
 * Singleton coordinator; obtain it through getInstance, then register listeners with init or
 * initWifiScan before starting a scan or configuration.
 */
public class CynoroSmartActivator {

    /**
     * Installs a fresh scan listener on the Bluetooth activator on every call, replacing the
     * previous one, then routes its config callbacks through registerConfigListener. Precondition:
     * ensureBluetoothActivator has already run, because mBluetoothActivator is dereferenced
     * directly.
     */
    private void ensureBluetoothListener() {
        mBluetoothActivator.setScanListener(new BluetoothNetworkActivator.ScanListener() {

            // Scan errors go only to the config listener, and only if it implements
            // OnBluetoothConfigListener; the Wi-Fi-scan listener never sees them.
            @Override
            public void onScanError(int errorCode) {
                // Posted to the main-looper handler so listener code runs on the UI thread,
                // whatever thread the activator reported from.
                getHandler(CynoroSmartActivator.this).post(new Runnable() {
                    @Override
                    public void run() {
                        ULog.e(getTag(), "onScanFailed errorCode=" + errorCode);
                        if (getOnConfigListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener) {
                            ((OnBluetoothConfigListener) getOnConfigListener(CynoroSmartActivator.this))
                                    .onBluetoothScanFailed(errorCode);
                        }
                    }
                });
            }

            // MTU changes go to both listeners, each one independently checked for
            // OnBluetoothConfigListener, so a listener registered in both roles is called twice.
            @Override
            public void onMtuChange(int mtu) {
                Logger.INSTANCE.debug(getTag(), "onMTUChanged() called with: mtu = [" + mtu + "]");
                getHandler(CynoroSmartActivator.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (getOnConfigListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener) {
                            ((OnBluetoothConfigListener) getOnConfigListener(CynoroSmartActivator.this))
                                    .onMTUChanged(CynoroSmartActivator.this, mtu);
                        }
                        if (getOnWifiScanListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener) {
                            ((OnBluetoothConfigListener) getOnWifiScanListener(CynoroSmartActivator.this))
                                    .onMTUChanged(CynoroSmartActivator.this, mtu);
                        }
                    }
                });
            }

            // Pairing success goes to both listeners in turn, config listener first, then the
            // Wi-Fi-scan listener.
            @Override
            public void onPairingComplete() {
                getHandler(CynoroSmartActivator.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (getOnConfigListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener) {
                            ULog.d(getTag(), "mOnConfigListener onBluetoothPairingSuccess instance\uff1a" + true);
                            ((OnBluetoothConfigListener) getOnConfigListener(CynoroSmartActivator.this))
                                    .onBluetoothPairingSuccess(CynoroSmartActivator.this);
                        }
                        if (getOnWifiScanListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener) {
                            ULog.d(getTag(), "mOnWifiScanListener onBluetoothPairingSuccess instance\uff1a" + true);
                            ((OnBluetoothConfigListener) getOnWifiScanListener(CynoroSmartActivator.this))
                                    .onBluetoothPairingSuccess(CynoroSmartActivator.this);
                        }
                    }
                });
            }

            // Each discovered device goes to every listener that implements
            // OnBluetoothConfigListener; with neither, the result is logged and discarded.
            @Override
            public void onBluetoothDeviceDiscovery(final ScanResult result) {
                getHandler(CynoroSmartActivator.this).post(new Runnable() {
                    @Override
                    public void run() {
                        // Tracks whether at least one listener received the result, so the drop
                        // can be logged with which listener fields were non-null.
                        boolean dispatched = false;
                        if (getOnConfigListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener) {
                            ((OnBluetoothConfigListener) getOnConfigListener(CynoroSmartActivator.this))
                                    .onBluetoothDeviceDiscovery(result);
                            dispatched = true;
                        }
                        if (getOnWifiScanListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener) {
                            ((OnBluetoothConfigListener) getOnWifiScanListener(CynoroSmartActivator.this))
                                    .onBluetoothDeviceDiscovery(result);
                            dispatched = true;
                        }
                        if (!dispatched) {
                            ULog.d(getTag(),
                                    "onBluetoothDeviceDiscovery dropped: no OnBluetoothConfigListener (config="
                                            + (getOnConfigListener(CynoroSmartActivator.this) != null)
                                            + ", wifiScan="
                                            + (getOnWifiScanListener(CynoroSmartActivator.this) != null) + ")");
                        }
                    }
                });
            }

            // The device's Wi-Fi list string is forwarded only to the Wi-Fi-scan listener, never
            // to the config listener.
            @Override
            public void onWifiListScan(final String wifiList) {
                getHandler(CynoroSmartActivator.this).post(new Runnable() {
                    @Override
                    public void run() {
                        ULog.d(getTag(), "onWifiListScan mOnWifiScanListener\uff1a"
                                + getOnWifiScanListener(CynoroSmartActivator.this) + "isInstance: "
                                + (getOnWifiScanListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener));
                        if (getOnWifiScanListener(CynoroSmartActivator.this) instanceof OnBluetoothConfigListener) {
                            ULog.d(getTag(), "onWifiListScan instance\uff1a" + true);
                            ((OnBluetoothConfigListener) getOnWifiScanListener(CynoroSmartActivator.this))
                                    .onWifiListScan(wifiList);
                        }
                    }
                });
            }
        });
        // Re-registers the config callback so completion, error and router events from the BLE
        // activator reach mOnConfigListener, overriding any caller callback set by the callback
        // overload of startConfigWifi.
        registerConfigListener(mBluetoothActivator);
    }

    /**
     * Expands a 16-bit short UUID into a full Bluetooth base UUID.
     */
    private UUID formatBleUUId(String bleUUId) {
        // Builds a full UUID from a 16-bit short form: for example "fea0" becomes
        // 0000fea0-0000-1000-8000-00805f9b34fb. The input must be exactly four hex digits, or
        // UUID.fromString throws.
        return UUID.fromString("0000" + bleUUId + "-0000-1000-8000-00805f9b34fb");
    }

    //fea0
    public static UUID SERVICE_UUID = UUID.fromString("0000fea0-0000-1000-8000-00805f9b34fb");
    //fea3
    public static UUID INDICATE_UUID = UUID.fromString("0000fea3-0000-1000-8000-00805f9b34fb");
    //fea4
    public static UUID WRITE_UUID = UUID.fromString("0000fea4-0000-1000-8000-00805f9b34fb");
    //fea5
    public static UUID NOTIFY_UUID = UUID.fromString("0000fea5-0000-1000-8000-00805f9b34fb");
    /**
     * Fixed copies of the initial write, indicate and notify UUIDs, which the setters here never
     * change.
     */
    public static UUID DEFAULT_WRITE_UUID = UUID.fromString("0000fea4-0000-1000-8000-00805f9b34fb");
    public static UUID DEFAULT_INDICATE_UUID = UUID.fromString("0000fea3-0000-1000-8000-00805f9b34fb");
    public static UUID DEFAULT_NOTIFY_UUID = UUID.fromString("0000fea5-0000-1000-8000-00805f9b34fb");


    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile CynoroSmartActivator instance = null;
    /**
     * Both listeners are cleared by stopConfigWifi; every dispatch null-checks them at run time.
     */
    private OnConfigListener mOnConfigListener, mOnWifiScanListener;
    private Context mContext;
    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread; the
     * handleMessage override only delegates to the superclass.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private HotspotActivator mHotspotActivator;
    private BluetoothNetworkActivator mBluetoothActivator;
    private AirkissActivator mAirkissActivator;
    private BroadcastReceiver mWifiChangedReceiver;
    /**
     * Used whenever startConfigWifi receives a timeout of 0.
     */
    private final int DEFAULT_TIMEOUT = 100000;
    // Client characteristic configuration descriptor (0x2902)
    private UUID CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Stays null unless the five-argument setOtaUUID is called; it is passed to the Bluetooth
     * activator as-is, null included.
     */
    private UUID mOtaWriteCharacteristicUUID;

    private UUID mOtaReadCharacteristicUUID;

    private static String TAG = CynoroSmartActivator.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessors that let the anonymous listener classes reach the instance's private state.
     */
    public static Handler getHandler(CynoroSmartActivator cynoroSmartActivator) {
        return cynoroSmartActivator.mHandler;
    }

    public static Context getContext(CynoroSmartActivator cynoroSmartActivator) {
        return cynoroSmartActivator.mContext;
    }

    public static OnConfigListener getOnConfigListener(CynoroSmartActivator cynoroSmartActivator) {
        return cynoroSmartActivator.mOnConfigListener;
    }

    public static OnConfigListener getOnWifiScanListener(CynoroSmartActivator cynoroSmartActivator) {
        return cynoroSmartActivator.mOnWifiScanListener;
    }


    /**
     * Keeps the application context rather than the caller's, so the singleton never holds on to
     * an Activity; a null context leaves mContext null, and later calls that use it will fail.
     */
    private CynoroSmartActivator(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        } else {
            Logger.INSTANCE.debug(TAG, "CynoroSmartActivator Context is not null");
        }
    }


    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static CynoroSmartActivator getInstance(Context context) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two instances.
            synchronized (CynoroSmartActivator.class) {
                if (instance == null) {
                    instance = new CynoroSmartActivator(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reports the current SSID to the config listener at once, then registers for connectivity
     * changes so later switches are reported as well.
     */
    public void getWifiInfoWithPermission(Activity activity) {
        requestLocationPermission(activity, () -> {
            getWifiInfoAndNotify();
            registerWifiChangedReceiver();
        });
    }


    /**
     * Replaces any earlier config listener; it is held until stopConfigWifi clears it.
     */
    public void init(OnConfigListener onConfigListener) {
        mOnConfigListener = onConfigListener;
    }

    /**
     * Sets the listener that receives device Wi-Fi list results and the shared BLE events.
     */
    public void initWifiScan(OnConfigListener onConfigListener) {
        mOnWifiScanListener = onConfigListener;

    }

    /**
     * Reads the phone's current SSID through WifiUtils and hands it to notifyWifiChanged for
     * delivery on the main thread.
     */
    private void getWifiInfoAndNotify() {
        String wifiInfo = WifiUtils.getCurrentSsid(mContext);
        notifyWifiChanged(wifiInfo);
    }


    /**
     * Delivery is posted, so the listener is read when the Runnable runs rather than when the
     * change was seen.
     */
    private void notifyWifiChanged(final String wifi) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnConfigListener != null) {
                    // Skips delivery to an Activity that is already finishing, so no UI work is
                    // done on a closing screen.
                    if (mOnConfigListener instanceof Activity && ((Activity) mOnConfigListener).isFinishing()) {
                        return;
                    }
                    mOnConfigListener.onWifiChanged(wifi);
                }
            }
        });
    }


    /**
     * Replaces the activator's callback with one that maps its events onto mOnConfigListener:
     * onInfo becomes a successful completion, onWarn becomes onAddNetWorkSuccess, and onError
     * becomes a failed completion.
     */
    private void registerConfigListener(ConfigActivator configActivator) {
        configActivator.setCallback(new ConfigActivator.ActivatorCallback() {
            @Override
            public void onInfo(final String deviceName, final String productId) {
                Logger.INSTANCE.debug(TAG, "before post onConfigSuccess: " + mHandler);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnConfigListener != null) {
                            // Success carries a DeviceInfo built from the reported name and
                            // product id, with a null error.
                            mOnConfigListener.onConfigCompletion(CynoroSmartActivator.this, true, null, new DeviceInfo(deviceName, productId));
                        }
                    }
                });
            }

            @Override
            public void onWarn(final String deviceName, final String productId) {
                Logger.INSTANCE.debug(TAG, "before post onAddNetworkSuccess: " + mHandler);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnConfigListener != null) {
                            // Reported through onAddNetWorkSuccess with success true, a null error
                            // and the device details.
                            mOnConfigListener.onAddNetWorkSuccess(CynoroSmartActivator.this, true, null, new DeviceInfo(deviceName, productId));
                        }
                    }
                });
            }

            @Override
            public void onError(final ConfigError configError, final Boolean flag) {
                Logger.INSTANCE.debug(TAG, "before post onConfigFailed: " + mHandler);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.INSTANCE.debug(TAG, "run() mOnConfigListener: " + mOnConfigListener);
                        if (mOnConfigListener != null) {
                            // Failure carries the ConfigError and a null DeviceInfo; the Boolean
                            // flag from the activator is not passed on.
                            mOnConfigListener.onConfigCompletion(CynoroSmartActivator.this, false, configError, null);
                        }
                    }
                });
            }

            // Unlike the other events, the router callbacks are not posted, so the listener runs
            // on whatever thread the activator calls from.
            @Override
            public void onRouterConnectSuccess() {
                if (mOnConfigListener != null) {
                    mOnConfigListener.onRouterConnectSuccess();
                } else {
                    ULog.d(TAG, "listener \u88ab\u56de\u6536");
                }

            }

            @Override
            public void onRouterConnecting() {
                if (mOnConfigListener != null) {
                    mOnConfigListener.onRouterConnecting();
                } else {
                    ULog.d(TAG, "listener \u88ab\u56de\u6536");
                }
            }
        });
    }

    /**
     * Registers at most once: the non-null field check makes repeated calls no-ops for as long as
     * the receiver stays set.
     */
    private void registerWifiChangedReceiver() {
        if (mWifiChangedReceiver != null) {
            return;
        }
        mWifiChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.INSTANCE.info(TAG, "onReceive registerWifiChangedReceiver");
                // On every connectivity broadcast, a Wi-Fi network that is active triggers a fresh
                // SSID read; anything else, including no active network, is reported as an empty
                // SSID.
                ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                    notifyCurrentWifiInfo(CynoroSmartActivator.this);
                } else {
                    notifyWifiChanged("");
                }
            }
        };

        // Registered on the application context, so it is not bound to any Activity's lifecycle.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mWifiChangedReceiver, intentFilter);
    }

    /**
     * Runs the given Runnable immediately on the caller's thread.
     */
    private void requestLocationPermission(Activity activity, final Runnable runnable) {
        runnable.run();
    }


    /**
     * Static bridges that let other classes trigger a fresh SSID read or push a given SSID to the
     * config listener.
     */
    public static void notifyCurrentWifiInfo(CynoroSmartActivator cynoroSmartActivator) {
        cynoroSmartActivator.getWifiInfoAndNotify();
    }

    public static void dispatchWifiChanged(CynoroSmartActivator cynoroSmartActivator, String wifi) {
        cynoroSmartActivator.notifyWifiChanged(wifi);
    }

    /**
     * Replaces the global UUIDs from full UUID strings. Changes reach the Bluetooth activator only
     * if it is created afterward; use refreshOtaUUID once it exists.
     */
    public CynoroSmartActivator setOtaUUID(String serviceUUID, String characteristicUUID, String indicateUUID, String notifyUUID) {
        SERVICE_UUID = UUID.fromString(serviceUUID);
        WRITE_UUID = UUID.fromString(characteristicUUID);
        INDICATE_UUID = UUID.fromString(indicateUUID);
        NOTIFY_UUID = UUID.fromString(notifyUUID);
        return this;
    }

    /**
     * Takes 16-bit short forms expanded by formatBleUUId, leaves NOTIFY_UUID unchanged, and sets
     * the two OTA UUIDs; like the other setter, it affects only a Bluetooth activator created
     * later.
     */
    public CynoroSmartActivator setOtaUUID(String serviceUUID, String characteristicUUID, String indicateUUID, String otaWriteUUID, String otaReadUUID) {
        SERVICE_UUID = formatBleUUId(serviceUUID);
        WRITE_UUID = formatBleUUId(characteristicUUID);
        INDICATE_UUID = formatBleUUId(indicateUUID);

        mOtaWriteCharacteristicUUID = formatBleUUId(otaWriteUUID);
        mOtaReadCharacteristicUUID = formatBleUUId(otaReadUUID);

        return this;
    }

    /**
     * Same as the four-argument setOtaUUID, but also pushes the new UUIDs to a Bluetooth activator
     * that already exists.
     */
    public CynoroSmartActivator refreshOtaUUID(String serviceUUID, String characteristicUUID, String indicateUUID, String notifyUUID) {
        SERVICE_UUID = UUID.fromString(serviceUUID);
        WRITE_UUID = UUID.fromString(characteristicUUID);
        INDICATE_UUID = UUID.fromString(indicateUUID);
        NOTIFY_UUID = UUID.fromString(notifyUUID);
        // Without an activator there is nothing to update; ensureBluetoothActivator will read the
        // new static values when it creates one.
        if (mBluetoothActivator != null) {
            mBluetoothActivator.setUuids(SERVICE_UUID, WRITE_UUID, INDICATE_UUID, NOTIFY_UUID);
        }
        return this;
    }


    /**
     * Picks the activator for the mode, creating it on first use, routes its results to
     * mOnConfigListener and starts configuration. bssidCancel is unboxed, so it must not be null.
     */
    public void startConfigWifi(UASActivatorMode mode, String ssid, String password, String bssid, String token, int timeout, Boolean isSupportSSL, Boolean bssidCancel) {
        // For example, a timeout of 0 becomes 100000; any other value, negative included, is
        // passed through unchanged.
        if (timeout == 0) {
            timeout = DEFAULT_TIMEOUT;
        }
        // A true bssidCancel forces isSupportSSL to false, whatever the caller passed.
        if (bssidCancel) {
            isSupportSSL = false;
        }
        ConfigActivator activator = null;
        switch (mode) {
            case UASActivatorModeBroadcast:
                ensureAirkissActivator();
                activator = mAirkissActivator;
                break;
            case UASActivatorModeHotspot:
                ensureHotspotActivator();
                activator = mHotspotActivator;
                break;
            case UASActivatorModeBLE:
                ensureBluetoothActivator();
                activator = mBluetoothActivator;
                break;
        }
        // Registering before startConfig ensures events emitted during startup already have a
        // route to the listener.
        registerConfigListener(activator);
        activator.startConfig(ssid, password, bssid, token, timeout, isSupportSSL, bssidCancel);
    }


    /**
     * Same activator selection, but results go to the caller's callback instead of
     * mOnConfigListener, and isSupportSSL is not overridden by the cancel flag.
     */
    public void startConfigWifi(UASActivatorMode mode, String ssid, String password, String bssid, String token, int timeout, Boolean isSupportSSL, Boolean cancel, ConfigActivator.ActivatorCallback callback) {
        if (timeout == 0) {
            timeout = DEFAULT_TIMEOUT;
        }
        ConfigActivator activator = null;
        switch (mode) {
            case UASActivatorModeBroadcast:
                ensureAirkissActivator();
                activator = mAirkissActivator;
                break;
            case UASActivatorModeHotspot:
                ensureHotspotActivator();
                activator = mHotspotActivator;
                break;
            case UASActivatorModeBLE:
                ensureBluetoothActivator();
                activator = mBluetoothActivator;
                break;
        }
        // Replaces any listener-routing callback on this activator, so mOnConfigListener gets
        // nothing from it until registerConfigListener runs again.
        activator.setCallback(callback);
        activator.startConfig(ssid, password, bssid, token, timeout, isSupportSSL, cancel);
    }

    /**
     * Creates the activator for the mode if needed, then forwards the connect status to it through
     * onConnectStatus.
     */
    public void deviceScanWifiList(UASActivatorMode mode, Boolean connectStatus) {
        ConfigActivator activator = null;
        switch (mode) {
            case UASActivatorModeBroadcast:
                ensureAirkissActivator();
                activator = mAirkissActivator;
                break;
            case UASActivatorModeHotspot:
                ensureHotspotActivator();
                activator = mHotspotActivator;
                break;
            case UASActivatorModeBLE:
                ensureBluetoothActivator();
                activator = mBluetoothActivator;
                break;
        }
        activator.onConnectStatus(connectStatus);
    }


    /**
     * Stops every activator that has been created, then drops both listeners, so posted events
     * still pending are discarded by their null checks.
     */
    public void stopConfigWifi() {
        if (mAirkissActivator != null) {
            mAirkissActivator.stopConfig();
        }
        if (mHotspotActivator != null) {
            mHotspotActivator.stopConfig();
        }
        if (mBluetoothActivator != null) {
            mBluetoothActivator.stopConfig();
        }
        // Drop listener references so a finished Activity is not retained
        if (mOnConfigListener != null) {
            ULog.d(TAG, "stopConfigWifi: \u6e05\u7a7a OnConfigListener\uff0c\u91ca\u653e Activity \u5f15\u7528");
            mOnConfigListener = null;
        }
        if (mOnWifiScanListener != null) {
            ULog.d(TAG, "stopConfigWifi: \u6e05\u7a7a mOnWifiScanListener\uff0c\u91ca\u653e Activity \u5f15\u7528");
            mOnWifiScanListener = null;
        }
    }

    /**
     * Calls onStop on each created activator but, unlike stopConfigWifi, leaves both listeners
     * registered.
     */
    public void disconnect() {
        if (mAirkissActivator != null) {
            mAirkissActivator.onStop();
        }
        if (mHotspotActivator != null) {
            mHotspotActivator.onStop();
        }
        if (mBluetoothActivator != null) {
            mBluetoothActivator.onStop();
        }
    }


    /**
     * Lazy factory; the created activator is reused for the life of the singleton.
     */
    public void ensureAirkissActivator() {
        if (mAirkissActivator == null) {
            mAirkissActivator = new AirkissActivator(this.mContext);
        }
    }


    /**
     * The Bluetooth activator copies the UUIDs once, at creation, so static changes made later
     * need refreshOtaUUID.
     */
    public void ensureBluetoothActivator() {
        if (mBluetoothActivator == null) {
            mBluetoothActivator = new BluetoothNetworkActivator(this.mContext);
            // The current NOTIFY_UUID serves as the config UUID.
            mBluetoothActivator.setConfigUuid(NOTIFY_UUID);
            // Includes the 0x2902 descriptor and the OTA UUIDs, which are null unless the
            // five-argument setOtaUUID ran first.
            mBluetoothActivator.setAllUuids(SERVICE_UUID, WRITE_UUID, INDICATE_UUID,
                    CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID, mOtaWriteCharacteristicUUID, mOtaReadCharacteristicUUID);
            // Client setup runs once, right after the UUIDs are set and before any scan or connect
            // call.
            mBluetoothActivator.initBluetoothClient();

        }
    }

    public void ensureHotspotActivator() {
        if (mHotspotActivator == null) {
            mHotspotActivator = new HotspotActivator(this.mContext);
        }
    }


    /**
     * The Activity argument is not used; this behaves the same as the no-argument overload.
     */
    public void scanBluetoothDevice(Activity activity) {
        startScanBluetooth();
    }

    /**
     * Creates the Bluetooth activator if needed, so stopping before any scan has started is
     * allowed.
     */
    public void stopScanBluetoothDevice() {
        ensureBluetoothActivator();
        ULog.d(TAG, "stopScanBluetoothDevice");
        mBluetoothActivator.stopScanBluetoothDevice();
    }

    public void scanBluetoothDevice() {
        startScanBluetooth();
    }

    /**
     * The order matters: the activator must exist before the listener is installed on it, and the
     * listener before scanning starts, so that the first results are delivered.
     */
    private void startScanBluetooth() {
        ensureBluetoothActivator();
        ensureBluetoothListener();
        ULog.d(TAG, "startScanBluetooth");
        mBluetoothActivator.scanBluetoothDevice();

    }

    /**
     * A null device is ignored; otherwise the scan listener is reinstalled before connecting, so
     * pairing and MTU events reach the current listeners.
     */
    public void connectBluetoothDevice(ScanResult device) {
        if (device != null) {
            Logger.INSTANCE.debug(TAG, "connectBluetoothDevice() called with: device = [" + device.getDevice() + "]");
            ensureBluetoothActivator();
            ensureBluetoothListener();
            mBluetoothActivator.connectBluetoothDevice2(device);
        }
    }

    /**
     * Returns true if any advertised service UUID, compared as a string, equals the fixed UUID; a
     * null record or an empty or missing UUID list gives false.
     */
    public Boolean isAuthBluetoothDevice(ScanRecord scanRecord) {
        if (scanRecord != null && scanRecord.getServiceUuids() != null && !scanRecord.getServiceUuids().isEmpty()) {
            for (int i = 0; i < scanRecord.getServiceUuids().size(); i++) {
                // UUID.toString yields lowercase hex, so the lowercase literal matches.
                if (TextUtils.equals("00003323-0000-1000-8000-00805f9b34fb", ((ParcelUuid) scanRecord.getServiceUuids().get(i)).getUuid().toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parses the scan record and device id with ProductIdParser and reads the productId and mac
     * entries only when both keys are present.
     */
    public void authBluetoothDevice(ScanRecord scanRecord, String deviceId) {
        Map<String, String> deviceMap = ProductIdParser.INSTANCE.parse(scanRecord, deviceId);
        if (deviceMap != null) {
            if (deviceMap.containsKey("productId") && deviceMap.containsKey("mac")) {
                String productId = deviceMap.get("productId");
                String macAddress = deviceMap.get("mac");
            }
        }
    }

    /**
     * Creates the Bluetooth activator if needed and returns its isClientConnected result.
     */
    public boolean isBluetoothEnabled() {
        ensureBluetoothActivator();
        return mBluetoothActivator.isClientConnected();
    }

    /**
     * Stops the BLE configuration only; the scan listener, the config callback and both listener
     * fields stay in place for a later reconnect.
     */
    public void disconnectBluetoothLinkKeepListeners() {
        ensureBluetoothActivator();
        if (mBluetoothActivator != null) {
            ULog.d(TAG, "disconnectBluetoothLinkKeepListeners");
            mBluetoothActivator.stopConfig();
        }
    }
}
