/*
 * Runs BLE scanning and command delivery through one shared instance. Scan results and scan
 * failures arrive through the activator listener methods and are passed on to the static
 * Callback2. Connection events arrive through the nested BleConnectListener registered with
 * BleManager. connectAndSend turns a JSON status into hex command strings and then byte arrays. If
 * the device is already connected it writes them at once. Otherwise it parks them in the listener
 * and connects, and onBleConnected writes them when the session's current MAC matches. init2 hands
 * this object to the activator as its listener, and setCallback supplies the callback those
 * methods forward to.
 */
package app.core;

import android.app.Activity;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.text.TextUtils;

import app.payload.DevicePayload;

import app.device5.DeviceStatus;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator;
import cn.com.cynoro.networkconfig.callbacks.OnBluetoothConfigListener;
import cn.com.cynoro.networkconfig.entity.DeviceInfo;
import cn.com.cynoro.networkconfig.enums.ConfigError;
import cn.com.cynoro.networkconfig.manager.BleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SourceDebugInfo("SMAP\nFE.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FE.kt\nclzy/FE\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,183:1\n1557#2:184\n1628#2,3:185\n*S KotlinDebug\n*F\n+ 1 FE.kt\nclzy/FE\n*L\n147#1:184\n147#1:185,3\n*E\n")
public final class BleConfigManager implements OnBluetoothConfigListener {
    /**
     * Single shared instance; every caller goes through it.
     */
    @NonNull2
    public static final BleConfigManager INSTANCE = new BleConfigManager();
    public static final String TAG = INSTANCE.getClass().getName();
    /**
     * Static and shared by every event path; while it is null, scan, connect and failure events
     * reach no caller.
     */
    @Nullable2
    public static Callback2 callback;
    /**
     * One listener serves every connection, so each connectAndSend that needs a connection
     * overwrites its target MAC and queued writes.
     */
    @NonNull2
    public static BleConnectListener bleConnectListener = new BleConnectListener();

    /** BLE connection listener that holds the payload to write once the target device is connected. */
    public static final class BleConnectListener extends BleManager.BleCallbackAdapter {
        /**
         * Byte arrays queued by connectAndSend for a device that is not yet connected; null or
         * empty means nothing is waiting.
         */
        public List<byte[]> pendingWrites;

        BleConnectListener() {
            super("");
        }

        public final List<byte[]> getPendingWrites() {
            return this.pendingWrites;
        }

        public final void setPendingWrites(List<byte[]> writes) {
            this.pendingWrites = writes;
        }

        @Override
        public void onBleConnected(@NonNull2 String devId) {
            Intrinsics.checkNotNullParameter(devId, ConfigDecoder.decode("", ""));
            super.onBleConnected(devId);
            ListUtil listUtil = ListUtil.INSTANCE;
            // Writes only when something is queued and the connected device is the session's
            // current MAC. A connection from any other device leaves the queue untouched.
            if (!listUtil.isEmpty((Collection)pendingWrites) && Intrinsics.areEqual(devId, DeviceSession.Companion.getInstance().getCurrentMac())) {
                BleManager.Companion.getInstance().writeNoResp(devId, (List)pendingWrites);
                // Clearing the queue stops a later reconnect from sending the same commands again.
                pendingWrites = null;
            } else {
                DiagnosticsLogger.dismiss();
                ULog.e("" + devId + ", currentDevice: " + DeviceSession.Companion.getInstance().getCurrentMac() + "" + listUtil.size((Collection)pendingWrites));
            }

            Logger2 logger = Logger2.INSTANCE;
            String logTag = ConfigDecoder.decode("", "");
            String message = "onBleConnected() returned: " + devId;
            logger.log(logTag, message);
            // Marks the listener's own target MAC as connected, not devId, so this relies on
            // setMac having been called for this device.
            DeviceSession.Companion.getInstance().updateConnectState(this.getMac(), true);
            Callback2 currentCallback = getCallback();
            if (currentCallback != null) {
                currentCallback.onConnect(devId);
            }

        }

        /**
         * Only logs the incoming bytes; nothing is forwarded to the callback.
         */
        @Override
        public void onBleNotifyData(@NonNull2 String devId, @NonNull2 byte[] byteArray) {
            Intrinsics.checkNotNullParameter(devId, ConfigDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(byteArray, ConfigDecoder.decode("", ""));
            super.onBleNotifyData(devId, byteArray);
            Intrinsics.areEqual(devId, DeviceSession.Companion.getInstance().getCurrentMac());

            Logger2 logger = Logger2.INSTANCE;
            String logTag = ConfigDecoder.decode("", "");
            String message = "onBleNotifyData() returned: " + Arrays.toString(byteArray);
            logger.log(logTag, message);
        }

        /**
         * Only notifies the callback; pendingWrites stays in place and is written if a later
         * connection to the current MAC succeeds.
         */
        @Override
        public void onBleConnectFailed(@NonNull2 String devId) {
            Intrinsics.checkNotNullParameter(devId, ConfigDecoder.decode("", ""));
            super.onBleConnectFailed(devId);
            Callback2 currentCallback = getCallback();
            if (currentCallback != null) {
                currentCallback.onFailure();
            }

        }


    }

    public static final Callback2 getCallback() {
        return callback;
    }

    /**
     * Scan events come from the activator listener methods below; connect and failure events come
     * from BleConnectListener.
     */
    public interface Callback2 {
        void onBluetoothDeviceDiscovery(@NonNull2 ScanResult result);

        void onScanFailed(int errorCode);

        void onFailure();

        void onConnect(@NonNull2 String mac);
    }


    /**
     * Replaces any earlier callback and registers the shared listener, so connection events reach
     * the new callback even before connectAndSend runs.
     */
    public final void setCallback(@NonNull2 Callback2 callback2) {
        Intrinsics.checkNotNullParameter(callback2, ConfigDecoder.decode("", ""));
        ULog.d(TAG,  ConfigDecoder.decode("", ""));
        callback = callback2;
        BleManager.Companion.getInstance().addListener(bleConnectListener);
    }


    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public final void startBluetoothScan(@NonNull2 Context context) {
        Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
        ULog.d(TAG, ConfigDecoder.decode("", ""));
        CynoroSmartActivator.getInstance(context).scanBluetoothDevice((Activity) context);
    }


    public final void stopBluetoothScan(@NonNull2 Context context) {
        Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
        ULog.d(TAG,ConfigDecoder.decode("", ""));
        CynoroSmartActivator.getInstance(context).stopScanBluetoothDevice();
    }


    /**
     * Drops the callback and unregisters the listener; an active scan and any queued writes are
     * left as they are.
     */
    public final void release(){
        callback = null;
        BleManager.Companion.getInstance().removeListener(bleConnectListener);
    }


    /**
     * The MAC comes from the current session, not from text. Nothing happens when that MAC is
     * empty or the JSON yields no attrs.
     */
    public final void connectAndSend(@NonNull2 Context context, @NonNull2 String text) {
        Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(text, ConfigDecoder.decode("", ""));
        DevicePayload payload = this.buildDeviceInfo(text);
        if (!TextUtils.isEmpty(payload.getMac())
                && payload.getAttrs() != null) {
            TvCommandBuilder.Companion commandBuilder = TvCommandBuilder.Companion;
            DeviceStatus attrs = payload.getAttrs();
            Intrinsics.checkNotNull(attrs);
            Iterable commands = (Iterable)commandBuilder.getCommandList(context, attrs, true);
            // Sized from the command list when its size is known, otherwise 10.
            Collection commandBytes = (Collection)(new ArrayList(CollectionSizes.sizeOrDefault(commands, 10)));
            Iterator iterator = commands.iterator();

            while(iterator.hasNext()) {
                String command = (String)iterator.next();
                // Each hex string becomes one byte array, in the order the builder gave them.
                commandBytes.add(ByteUtils5.hexToBytes(command));
            }

            List bleLoad = CollectionUtils.toList(commandBytes);
            // Not connected: stores the MAC and payload in the shared listener, registers it and
            // connects, so onBleConnected performs the write. Connected: writes at once without
            // waiting for a response.
            if (!BleManager.Companion.getInstance().isBleConnected(payload.getMac())) {
                ULog.d("mac: " + payload.getMac() + "");
                bleConnectListener.setMac(payload.getMac());
                bleConnectListener.setPendingWrites(bleLoad);
                BleManager.Companion.getInstance().addListener(bleConnectListener);
                BleManager.Companion.getInstance().connectByMac(context, payload.getMac());
            } else {
                ULog.d("mac: " + payload.getMac() + ", 已连接，准备发送");
                BleManager.Companion.getInstance().writeNoResp(payload.getMac(), bleLoad);
            }

        }
    }


    /**
     * Same as release, but also stops the activator's Wi-Fi configuration.
     */
    public final void stopConfig(@NonNull2 Context context) {
        Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
        BleConfigManager.callback = null;
        BleManager.Companion.getInstance().removeListener(bleConnectListener);
        CynoroSmartActivator.getInstance(context).stopConfigWifi();
    }


    /**
     * Connects without queuing any payload; an empty MAC is ignored.
     */
    public final void connect(@NonNull2 Context context, @NonNull2 String mac) {
        Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(mac, ConfigDecoder.decode("", ""));
        if (!TextUtils.isEmpty(mac)) {
            BleManager.Companion.getInstance().connectByMac(context, mac);
        }

    }

    /**
     * Resets the listener only when mac is its current target, so a later connection does not send
     * stale commands meant for that device.
     */
    public final void clearRealMac(@NonNull2 String mac) {
        if (mac.equals(bleConnectListener.getMac())) {
            bleConnectListener.setMac("");
            bleConnectListener.setPendingWrites(null);
        }
    }

    /**
     * An empty MAC is ignored.
     */
    public final void disconnect(@NonNull2 String mac) {
        Intrinsics.checkNotNullParameter(mac, ConfigDecoder.decode("", ""));
        if (!TextUtils.isEmpty(mac)) {
            BleManager.Companion.getInstance().disconnectBleDevice(mac);
        }
    }


    /**
     * Pairs the session's current MAC with attributes parsed from the JSON; connectAndSend checks
     * both before use.
     */
    public final DevicePayload buildDeviceInfo(String json) {
        String mac = DeviceSession.Companion.getInstance().getCurrentMac();
        DeviceStatus attrs = GsonUtils.getObject(json, DeviceStatus.class);
        return new DevicePayload(mac, attrs);
    }


    public final void init2(@NonNull2 Context context) {
        Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
        CynoroSmartActivator.getInstance(context).init(this);
    }

    /**
     * The static callback is copied to a local before the second null check, so release or
     * stopConfig clearing it cannot cause a null call. Exceptions from the callback are caught and
     * logged so they do not reach the activator.
     */
    @Override
    public void onBluetoothDeviceDiscovery(@NonNull2 ScanResult result) {
        Intrinsics.checkNotNullParameter(result, ConfigDecoder.decode("", ""));
        if (callback == null) {
            ULog.d(TAG, "FE.onBluetoothDeviceDiscovery | callback null, drop addr=" + result.getDevice().getAddress());
        } else {
            Callback2 callbackSnapshot = callback;


            if (callbackSnapshot != null) {
                try {
                    callbackSnapshot.onBluetoothDeviceDiscovery(result);
                } catch (Exception e) {
                    ULog.d(TAG, "FE.onBluetoothDeviceDiscovery | callback error addr=" + result.getDevice().getAddress() + " msg=" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Pairing success is ignored.
     */
    @Override

    public void onBluetoothPairingSuccess(@Nullable2 CynoroSmartActivator cynoroSmartActivator) {
    }

    /**
     * Left to the interface's default behaviour, as are the router and add-network events below.
     */
    @Override
    public void onWifiListScan(@Nullable2 String wifiList) {
        OnBluetoothConfigListener.DefaultImpls.onWifiListScan(this, wifiList);
    }

    /**
     * The error code is passed through unchanged.
     */
    @Override
    public void onBluetoothScanFailed(int errorCode) {
        ULog.e(TAG, "FE.onBluetoothScanFailed | errorCode=" + errorCode);
        Callback2 callbackSnapshot = callback;


        if (callbackSnapshot != null) {
            callbackSnapshot.onScanFailed(errorCode);
        }
    }

    /**
     * Wi-Fi changes, MTU changes and config completion are ignored.
     */
    @Override
    public void onWifiChanged(@Nullable2 String wifiName) {
    }

    @Override
    public void onPermissionDenied() {
        ULog.d(TAG, ConfigDecoder.decode("", ""));
    }

    @Override
    public void onRouterConnecting() {
        OnBluetoothConfigListener.DefaultImpls.onRouterConnecting(this);
    }

    @Override
    public void onRouterConnectSuccess() {
        OnBluetoothConfigListener.DefaultImpls.onRouterConnectSuccess(this);
    }

    @Override
    public void onAddNetWorkSuccess(@Nullable2 CynoroSmartActivator activator, boolean success, @Nullable2 ConfigError error, @Nullable2 DeviceInfo info) {
        OnBluetoothConfigListener.DefaultImpls.onAddNetWorkSuccess(this, activator, success, error, info);
    }

    @Override
    public void onMTUChanged(@Nullable2 CynoroSmartActivator activator, int mtu) {
    }

    @Override
    public void onConfigCompletion(@Nullable2 CynoroSmartActivator activator, boolean success, @Nullable2 ConfigError error, @Nullable2 DeviceInfo info) {

    }
}
