/*
 * Receives the granted or denied result of a permission request as an RxJava Consumer. A grant
 * moves the activity on to opening the Bluetooth permission step. A refusal shows a location
 * explanation dialog and stores it on the activity. That dialog's buttons are handled by
 * PermissionDeniedCallback.
 */
package zigbee.ui;

import android.app.Dialog;

import cn.com.cynoro.ui.config.net.R;

import app.core.CommonDialogs;

import io.reactivex.rxjava3.functions.Consumer;

public final class PermissionResultConsumer<T> implements Consumer {
    public final AddBluetoothDeviceActivity activity;

    public PermissionResultConsumer(AddBluetoothDeviceActivity addBluetoothDeviceActivity) {
        this.activity = addBluetoothDeviceActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) throws Throwable {
        // The emitted value must be a Boolean. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        handlePermissionResult(((Boolean) obj).booleanValue());
    }

    public final void handlePermissionResult(boolean isGranted) throws Throwable {
        if (isGranted) {
            AddBluetoothDeviceActivity.access$openBlePermission(this.activity);
            return;
        }
        Dialog dialogAccess$getShowPermissionDeniedDialog$p = AddBluetoothDeviceActivity.access$getShowPermissionDeniedDialog$p(this.activity);
        // While the stored dialog is still on screen nothing new is shown, so repeated refusals
        // never stack dialogs.
        if (dialogAccess$getShowPermissionDeniedDialog$p != null && dialogAccess$getShowPermissionDeniedDialog$p.isShowing()) {
            return;
        }
        AddBluetoothDeviceActivity addBluetoothDeviceActivity = this.activity;
        AddBluetoothDeviceActivity.access$setShowPermissionDeniedDialog$p(addBluetoothDeviceActivity,
                CommonDialogs.Companion.showResDialog$default(CommonDialogs.Companion,
                        AddBluetoothDeviceActivity.access$getMContext(addBluetoothDeviceActivity), R.string.take_location,
                        R.string.request_ble_location, 0, 0, 0, new PermissionDeniedCallback(this.activity), 56, null));
    }
}
