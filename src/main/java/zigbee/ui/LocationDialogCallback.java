/*
 * Handles the buttons of the location-permission dialog. Confirm dismisses and clears the
 * activity's stored dialog, then opens location settings through a launcher whose result re-runs
 * the permission check. Decline finishes the activity.
 */
package zigbee.ui;

import android.app.Dialog;

import app.core.CommonDialogs;
import app.core.ListenerRegistry;
import common.SettingsNavigator;

public final class LocationDialogCallback implements CommonDialogs.Companion.DialogCallback {
    public final AllFoundDevicesActivity activity;

    public LocationDialogCallback(AllFoundDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        ListenerRegistry.unsubscribe(this);
        Dialog permissionDialog = AllFoundDevicesActivity.access$getPermissionDialog(this.activity);
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        // Clearing the field lets checkLocPermission open a fresh dialog after the user returns.
        AllFoundDevicesActivity.access$setPermissionDialog(this.activity, null);
        SettingsNavigator.INSTANCE.openLocationSettings(AllFoundDevicesActivity.access$getPermissionSettingsLauncher(this.activity));
    }

    @Override
    public void onNegative() {
        ListenerRegistry.subscribe(this);
        this.activity.finish();
    }
}
