package app.core;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

/**
 * 类描述：设备搜索回调
 */
@FunctionalInterface
public interface DeviceFoundListener {
    /**
     * 扫描到设备时回调
     *
     * @param device 目标设备
     */
    void onDeviceFound(@NonNull BluetoothDevice device);
}
