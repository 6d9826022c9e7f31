/*
 * Dialog callback for the Bluetooth permission prompt of AddBluetoothDeviceActivity. Confirming
 * removes this callback from ListenerRegistry and has the activity open the BLE permission step.
 * Declining registers the callback and closes the activity.
 */
package zigbee.ui;

import app.core.CommonDialogs;
import app.core.ListenerRegistry;

public final class BlePermissionCallback implements CommonDialogs.Companion.DialogCallback {
    public final AddBluetoothDeviceActivity activity;

    public BlePermissionCallback(AddBluetoothDeviceActivity addBluetoothDeviceActivity) {
        this.activity = addBluetoothDeviceActivity;
    }

    @Override
    public void onPositive() {
        ListenerRegistry.unsubscribe(this);
        AddBluetoothDeviceActivity.access$openBlePermission(this.activity);
    }

    @Override
    public void onNegative() {
        ListenerRegistry.subscribe(this);
        this.activity.finish();
    }
}
