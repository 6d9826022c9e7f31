package zigbee.ui;

import app.core.CommonDialogs;

/** The Bluetooth permission dialog shown again after a refusal: confirming asks for the permission once more. */
public final class RequestAgainCallback implements CommonDialogs.Companion.DialogCallback {
    public final AddBluetoothDeviceActivity activity;

    public RequestAgainCallback(AddBluetoothDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        AddBluetoothDeviceActivity.access$openBlePermission(this.activity);
    }
}
