/*
 * Answers the location-switch dialog of AddBluetoothDeviceActivity. Confirming removes this
 * callback from ListenerRegistry and launches an intent through the activity's result launcher, so
 * the outcome returns to that launcher's callback. Declining finishes the activity.
 */
package zigbee.ui;

import android.content.Intent;

import app.core.ConfigDecoder;
import app.core.CommonDialogs;
import app.core.ListenerRegistry;

public final class LocationSwitchCallback implements CommonDialogs.Companion.DialogCallback {
    public final AddBluetoothDeviceActivity activity;

    public LocationSwitchCallback(AddBluetoothDeviceActivity addBluetoothDeviceActivity) {
        this.activity = addBluetoothDeviceActivity;
    }

    @Override
    public void onPositive() {
        ListenerRegistry.unsubscribe(this);
        AddBluetoothDeviceActivity.access$getLocSwitchForResult$p(this.activity).launch(new Intent(ConfigDecoder.get("", "")));
    }

    @Override
    public void onNegative() {
        ListenerRegistry.subscribe(this);
        this.activity.finish();
    }
}
