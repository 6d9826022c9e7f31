/*
 * Declares the view and presenter contract for binding a Bluetooth device. The listener receives
 * error text and state changes tied to a FirmwareUpgradeInfo. The source looks up a device by an
 * optional address and binds it, and both of its calls are Kotlin suspending functions that take a
 * Continuation and return Object.
 */
package app.core;

import lordero.FirmwareUpgradeInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice;

public interface DeviceBridge {

    public interface DeviceListener extends BaseView {
        void onError(@NonNull2 String error);

        void onStateChanged(@NonNull2 FirmwareUpgradeInfo connection, int state);
    }

    public interface DeviceSource extends BasePresenter2<DeviceListener> {
        @Nullable2
        Object bindDevice(@NonNull2 FirmwareUpgradeInfo connection, @Nullable2 HomeDevice device2, @NonNull2 ExtBluetoothDevice device, @NonNull2 Continuation<? super Unit> continuation);

        @Nullable2
        Object findDevice(@Nullable2 String address, @NonNull2 Continuation<? super ExtBluetoothDevice> continuation);
    }
}
