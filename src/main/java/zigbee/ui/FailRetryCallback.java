/*
 * Handles the two buttons of the connection-failure dialog in AddBluetoothDeviceActivity. Retrying
 * starts the device connection again, and cancelling finishes the activity.
 */
package zigbee.ui;

import app.core.CommonDialogs;

public final class FailRetryCallback implements CommonDialogs.Companion.DialogCallback {
    public final AddBluetoothDeviceActivity activity;

    public FailRetryCallback(AddBluetoothDeviceActivity addBluetoothDeviceActivity) {
        this.activity = addBluetoothDeviceActivity;
    }

    @Override
    public void onPositive() {
        // Both paths clear the activity's stored dialog first, so the activity no longer holds a
        // reference to this dialog after either button.
        AddBluetoothDeviceActivity.access$setFailRetryDialog$p(this.activity, null);
        AddBluetoothDeviceActivity.access$startConnectDevice(this.activity);
    }

    @Override
    public void onNegative() {
        AddBluetoothDeviceActivity.access$setFailRetryDialog$p(this.activity, null);
        this.activity.finish();
    }
}
