package cn.com.cynoro.networkconfig.callbacks;

import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator;
import cn.com.cynoro.networkconfig.entity.DeviceInfo;
import cn.com.cynoro.networkconfig.enums.ConfigError;

import app.core.NonNull2;
import app.core.Nullable2;

/**
 * Listener for progress of Wi-Fi network configuration, from scanning through completion and
 * permission denial.
 */
public interface OnConfigListener {
    //开始扫描附近可配网的wifi聚合设备
    default void onWifiListScan(@Nullable2 String wifiList) {
    }

    //获取并返回当前App连接的wifi,将wifi名称和wifipassword填入
    default void onWifiChanged(@Nullable2 String currentWifi) {
    }

    //连接设备的wifi
    default void onRouterConnecting() {
    }

    default void onRouterConnectSuccess() {
    }

    /**
     * Carries a success flag together with an optional error and optional device info, all passed
     * to the listener unchanged.
     */
    default void onAddNetWorkSuccess(@Nullable2 CynoroSmartActivator cynoroSmartActivator, boolean isSuccess, @Nullable2 ConfigError error, @Nullable2 DeviceInfo deviceInfo) {
    }

    default void onConfigCompletion(@Nullable2 CynoroSmartActivator cynoroSmartActivator, boolean isSuccess, @Nullable2 ConfigError error, @Nullable2 DeviceInfo deviceInfo) {
    }

    default void onPermissionDenied() {
    }

    /**
     * Every default is empty and checks nothing, so null values for the nullable parameters pass
     * through without effect.
     */
    final static class DefaultImpls {
        public static void onWifiListScan(@NonNull2 OnConfigListener listener, @Nullable2 String wifiList) {
        }

        public static void onWifiChanged(@NonNull2 OnConfigListener listener, @Nullable2 String currentWifi) {
        }

        public static void onRouterConnecting(@NonNull2 OnConfigListener listener) {
        }

        public static void onRouterConnectSuccess(@NonNull2 OnConfigListener listener) {
        }

        public static void onAddNetWorkSuccess(@NonNull2 OnConfigListener listener, @Nullable2 CynoroSmartActivator cynoroSmartActivator, boolean isSuccess, @Nullable2 ConfigError error, @Nullable2 DeviceInfo deviceInfo) {
        }

        public static void onConfigCompletion(@NonNull2 OnConfigListener listener, @Nullable2 CynoroSmartActivator cynoroSmartActivator, boolean isSuccess, @Nullable2 ConfigError error, @Nullable2 DeviceInfo deviceInfo) {
        }

        public static void onPermissionDenied(@NonNull2 OnConfigListener listener) {
        }
    }
}
