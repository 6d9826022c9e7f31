/*
 * Timer task for AddBluetoothDeviceActivity, run on the Timer's thread. It clears the activity's
 * real MAC from BleConfigManager when one is set. Then it posts PairingTimeoutTask through the
 * activity's handler, so the toast and timer cleanup run on that handler's thread.
 */
package zigbee.ui;

import app.core.BleConfigManager;
import app.core.SourceDebugExtension;

import java.util.TimerTask;

@SourceDebugExtension("SMAP\nTimer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Timer.kt\nkotlin/concurrent/TimersKt$timerTask$1\n+ 2 VB.kt\nclzv/VB\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,147:1\n335#2:148\n337#2,9:150\n1#3:149\n*E\n")
public final class RealMacClearTask extends TimerTask {
    public final AddBluetoothDeviceActivity activity;

    public RealMacClearTask(AddBluetoothDeviceActivity addBluetoothDeviceActivity) {
        this.activity = addBluetoothDeviceActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        String strAccess$getMRealMac$p = AddBluetoothDeviceActivity.access$getMRealMac$p(this.activity);
        if (strAccess$getMRealMac$p != null) {
            BleConfigManager.INSTANCE.clearRealMac(strAccess$getMRealMac$p);
        }
        this.activity.getMHandler().post(new PairingTimeoutTask(this.activity));
    }
}
