/*
 * Runs when pairing times out, posted to the activity's handler by RealMacClearTask. It flushes
 * the diagnostics log and shows a failure toast, but only while the activity is neither finishing
 * nor destroyed and no device was added. Then it cancels the activity's timer and drops it.
 */
package zigbee.ui;

import android.content.Context;

import app.core.ConfigDecoder;
import app.core.DiagnosticsLogger;
import app.core.Intrinsics;

import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.config.net.R;

import java.util.Timer;

public final class PairingTimeoutTask implements Runnable {
    public final AddBluetoothDeviceActivity activity;

    public PairingTimeoutTask(AddBluetoothDeviceActivity addBluetoothDeviceActivity) {
        this.activity = addBluetoothDeviceActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DiagnosticsLogger.INSTANCE.flush();
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()
                && !AddBluetoothDeviceActivity.access$isAddSuccess$p(this.activity)) {
            ToastUtils2.Companion companion = ToastUtils2.Companion;
            Context context = this.activity;
            String string = context.getString(R.string.confignet_str_add_bluetooth_device_failed);
            Intrinsics.requireNonNullValue(string, ConfigDecoder.get("", ""));
            companion.showShortText(context, string);
        }
        Timer timerAccess$getTimer$p = AddBluetoothDeviceActivity.access$getTimer$p(this.activity);
        if (timerAccess$getTimer$p != null) {
            timerAccess$getTimer$p.cancel();
        }
        // Dropping the field matters because a cancelled Timer accepts no new tasks, so any later
        // timeout needs a fresh Timer.
        AddBluetoothDeviceActivity.access$setTimer$p(this.activity, null);
    }
}
