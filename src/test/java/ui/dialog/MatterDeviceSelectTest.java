/*
 * Fills MatterDeviceDialog with two found devices, ticks the second and then removes the first. It
 * presses the add button and checks that the selection callback received the second device's MAC.
 */
package ui.dialog;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import app.core.Unit;
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home page's dialog of found Matter devices: the add button hands on the device that was ticked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatterDeviceSelectTest {
    /**
     * Builds a MatterExtBluetoothDevice for the MAC from the default Bluetooth adapter and puts it
     * in the dialog, keyed by the same MAC, with a MatterDeviceBean named Lamp; the device it
     * returns is not used.
     */
    private static MatterExtBluetoothDevice found(MatterDeviceDialog dialog, String mac) {
        MatterExtBluetoothDevice device = new MatterExtBluetoothDevice(mac,
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac), 1, 0, 1, 1, null);
        dialog.putAndAddDevice(mac, new MatterDeviceBean(null, 1, null, null, null, null, null, null, null, mac,
                null, null, "Lamp", null, null, null, null, null, false), device);
        return device;
    }

    @Test
    public void theTickedDeviceIsAddedAfterAnEarlierOneIsRemoved() {
        MatterDeviceDialog dialog = new MatterDeviceDialog(RuntimeEnvironment.getApplication());
        List<String> added = new ArrayList<>();
        // Records the real MAC of each device handed on and returns Unit, as the Kotlin function
        // type requires.
        dialog.setOnDeviceSelected((bean, device) -> {
            added.add(device.getRealMacAddress());
            return Unit.INSTANCE;
        });
        // Gives the dialog a dismiss action that only returns Unit.
        dialog.setDismissAction(() -> Unit.INSTANCE);
        found(dialog, "AA:BB:CC:DD:EE:01");
        found(dialog, "AA:BB:CC:DD:EE:02");
        // Ticks position 1; once position 0 is removed that device moves to position 0, so the
        // tick must follow the device, not the old position.
        dialog.toggleSelection(1);
        // the first device was added elsewhere meanwhile
        dialog.removeDevice(0);
        dialog.getBinding().addDeviceButton.performClick();
        // Idling the main looper runs any work posted by the click before the recorded MACs are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("AA:BB:CC:DD:EE:02"), added);
    }
}
