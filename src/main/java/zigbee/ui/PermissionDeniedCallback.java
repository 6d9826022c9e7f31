/*
 * Handles the dialog shown after the location permission is refused. Confirming dismisses that
 * dialog, clears the activity's reference to it and opens the app details screen for the
 * permission. Declining finishes the activity.
 */
package zigbee.ui;

import android.app.Dialog;

import app.core.CommonDialogs;
import app.core.ListenerRegistry;

public final class PermissionDeniedCallback implements CommonDialogs.Companion.DialogCallback {
    public final AddBluetoothDeviceActivity activity;

    public PermissionDeniedCallback(AddBluetoothDeviceActivity addBluetoothDeviceActivity) {
        this.activity = addBluetoothDeviceActivity;
    }

    @Override
    public void onPositive() {
        ListenerRegistry.unsubscribe(this);
        Dialog dialogAccess$getShowPermissionDeniedDialog$p = AddBluetoothDeviceActivity.access$getShowPermissionDeniedDialog$p(this.activity);
        if (dialogAccess$getShowPermissionDeniedDialog$p != null) {
            dialogAccess$getShowPermissionDeniedDialog$p.dismiss();
        }
        // PermissionResultConsumer checks this field before showing another dialog, so it must not
        // keep pointing at the dismissed one.
        AddBluetoothDeviceActivity.access$setShowPermissionDeniedDialog$p(this.activity, null);
        this.activity.gotoAppDetailForResult(AddBluetoothDeviceActivity.access$getLocPermission$p(this.activity));
    }

    @Override
    public void onNegative() {
        ListenerRegistry.subscribe(this);
        this.activity.finish();
    }
}
