/*
 * Extends the general configuration listener with Bluetooth events: device discovery from a
 * platform scan result, MTU change, pairing success and scan failure. The four new methods have
 * empty default bodies written directly in the interface, while the inherited methods keep
 * OnConfigListener's defaults, which route through its own DefaultImpls. This DefaultImpls mirrors
 * the full set as static methods. Inherited events forward to OnConfigListener.DefaultImpls and
 * the Bluetooth events have empty bodies, so implementers override only what they need.
 */
package cn.com.cynoro.networkconfig.callbacks;

import android.bluetooth.le.ScanResult;

import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator;
import cn.com.cynoro.networkconfig.entity.DeviceInfo;
import cn.com.cynoro.networkconfig.enums.ConfigError;

import app.core.NonNull2;
import app.core.Nullable2;

public interface OnBluetoothConfigListener extends OnConfigListener {

    /**
     * Takes android.bluetooth.le.ScanResult, the platform type, not the Nordic scanner ScanResult
     * held by ExtBluetoothDevice.
     */
    default void onBluetoothDeviceDiscovery(@NonNull2 ScanResult scanResult) {
    }

    /**
     * The activator may be null, so an override must check it before use.
     */
    default void onMTUChanged(@Nullable2 CynoroSmartActivator cynoroSmartActivator, int mtu) {
    }

    default void onBluetoothPairingSuccess(@Nullable2 CynoroSmartActivator cynoroSmartActivator) {
    }

    /**
     * errorCode arrives as a raw int with no mapping applied here.
     */
    default void onBluetoothScanFailed(int errorCode) {
    }

    /**
     * Interface member classes are implicitly public and static, so other packages can reach this
     * class without an explicit modifier.
     */
    final static class DefaultImpls {
        public static void onAddNetWorkSuccess(@NonNull2 OnBluetoothConfigListener listener, @Nullable2 CynoroSmartActivator cynoroSmartActivator, boolean isSuccess, @Nullable2 ConfigError error, @Nullable2 DeviceInfo deviceInfo) {
            // Forwards to the base empty body, so any behaviour added to
            // OnConfigListener.DefaultImpls also applies through this static helper.
            OnConfigListener.DefaultImpls.onAddNetWorkSuccess(listener, cynoroSmartActivator, isSuccess, error, deviceInfo);
        }

        public static void onConfigCompletion(@NonNull2 OnBluetoothConfigListener listener, @Nullable2 CynoroSmartActivator cynoroSmartActivator, boolean isSuccess, @Nullable2 ConfigError error, @Nullable2 DeviceInfo deviceInfo) {
            OnConfigListener.DefaultImpls.onConfigCompletion(listener, cynoroSmartActivator, isSuccess, error, deviceInfo);
        }

        public static void onPermissionDenied(@NonNull2 OnBluetoothConfigListener listener) {
            OnConfigListener.DefaultImpls.onPermissionDenied(listener);
        }

        public static void onRouterConnectSuccess(@NonNull2 OnBluetoothConfigListener listener) {
            OnConfigListener.DefaultImpls.onRouterConnectSuccess(listener);
        }

        public static void onRouterConnecting(@NonNull2 OnBluetoothConfigListener listener) {
            OnConfigListener.DefaultImpls.onRouterConnecting(listener);
        }

        public static void onWifiChanged(@NonNull2 OnBluetoothConfigListener listener, @Nullable2 String currentWifi) {
            OnConfigListener.DefaultImpls.onWifiChanged(listener, currentWifi);
        }

        public static void onWifiListScan(@NonNull2 OnBluetoothConfigListener listener, @Nullable2 String wifiList) {
            OnConfigListener.DefaultImpls.onWifiListScan(listener, wifiList);
        }

        /**
         * The Bluetooth-only helpers have no base counterpart to forward to, so their bodies are
         * empty.
         */
        public static void onBluetoothPairingSuccess(@NonNull2 OnBluetoothConfigListener listener, @Nullable2 CynoroSmartActivator cynoroSmartActivator) {
        }

        public static void onBluetoothScanFailed(@NonNull2 OnBluetoothConfigListener listener, int errorCode) {
        }

        public static void onMTUChanged(@NonNull2 OnBluetoothConfigListener listener, @Nullable2 CynoroSmartActivator cynoroSmartActivator, int mtu) {

        }
    }
}
