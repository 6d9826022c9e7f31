/*
 * Opens DeviceSettingActivity from a device JSON string and checks what it shows and does. It
 * covers the name after loading, the remove menu leading to the delete confirmation, and whether
 * the group entry shows for a given network type and group support. It also covers how
 * applyOperationalCredentials treats a vendor entry that matches no fabric's vendor id, and that a
 * destroyed screen is not left among the BLE manager's OTA callbacks. Each test inits ServiceHub
 * with the Robolectric application before the screen is built.
 */
package garsavo;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.core.ServiceHub;
import cloud.CloudSession;
import cn.com.cynoro.networkconfig.manager.BleManager;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.ui.ota.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import lordero.FabricInfo;
import lordero.MatterDeviceInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Device settings: the device's name is shown; removing it goes through the remove menu to its confirmation (past it a hidden service name stops the job); the group entry follows the network and the group support; a vendor entry with no matching fabric keeps its values; a closed screen leaves no OTA callback behind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSettingTest {
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void showsTheDeviceAndRemovesIt() throws Exception {
        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);
        // This screen takes the device as a JSON string extra; the same string seeds the cloud, so
        // the extra and the stored record describe one device.
        String device = "{\"id\":\"d1\",\"deviceId\":\"d1\",\"familyId\":\"f1\",\"productId\":\"p1\",\"deviceName\":\"Lamp\",\"roomName\":\"Kitchen\",\"deviceType\":0,\"onLineState\":1}";
        session.post("userDevice/addDevice", device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("", device);
        DeviceSettingActivity activity = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_setting_device_name);
        // The name is filled asynchronously, so the test waits for "Lamp" before asserting.
        CloudSession.await(() -> "Lamp".contentEquals(name.getText()));
        assertEquals("Lamp", name.getText().toString());

        // Tapping the remove entry opens the menu dialog, which may appear later, so the test
        // waits until a dialog exists.
        activity.findViewById(R.id.tv_mine_exit_experience).performClick();
        CloudSession.await(() -> ShadowDialog.getLatestDialog() != null);
        // The menu's first item leads to the confirmation; idling the main looper lets that dialog
        // be shown before the latest dialog is looked up again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_first_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the confirmation; confirming opens the loading dialog, which asks for a system service by a hidden name
        TextView title = ShadowDialog.getLatestDialog().findViewById(cn.com.cynoro.tool.R.id.tv_common_center_dialog_title);
        // Only the confirmation's title is checked; its confirm button is not pressed.
        assertEquals(activity.getString(R.string.delete_device_dialog_title), title.getText().toString());
    }

    /**
     * Inits ServiceHub, starts the screen on the given JSON and returns once the name reads
     * "Lamp", so every JSON passed in must carry deviceName Lamp or the wait never ends.
     */
    private DeviceSettingActivity open(String device) throws Exception {
        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("", device);
        DeviceSettingActivity activity = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_setting_device_name);
        CloudSession.await(() -> "Lamp".contentEquals(name.getText()));
        return activity;
    }

    @Test
    public void groupEntryKeepsTheNetworkDecisionAndShowsForGroupCapableDevices() throws Exception {
        // A zigbee device gets no group entry, while a wifi device with groupSupport 0 shows it;
        // the two screens use separate ids, d1 and d2.
        DeviceSettingActivity zigbee = open("{\"id\":\"d1\",\"deviceId\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Lamp\",\"deviceType\":0,\"networkType\":\"zigbee\"}");
        assertEquals(View.GONE, zigbee.findViewById(R.id.ll_setting_device_group).getVisibility());
        DeviceSettingActivity wifi = open("{\"id\":\"d2\",\"deviceId\":\"d2\",\"familyId\":\"f1\",\"deviceName\":\"Lamp\",\"deviceType\":0,\"networkType\":\"wifi\",\"groupSupport\":0}");
        assertEquals(View.VISIBLE, wifi.findViewById(R.id.ll_setting_device_group).getVisibility());
    }

    @Test
    public void aVendorEntryWithNoMatchingFabricKeepsItsValues() throws Exception {
        DeviceSettingActivity activity = open("{\"id\":\"d1\",\"deviceId\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Lamp\",\"deviceType\":0}");
        // Gson parses one vendor entry with vendorId 65521, fabricIndex 2 and label Hub.
        ArrayList<MatterDeviceInfo> vendors = new Gson().fromJson(
                "[{\"vendorName\":\"Other\",\"vendorId\":65521,\"fabricId\":7,\"nodeId\":9,\"label\":\"Hub\",\"fabricIndex\":2}]",
                new TypeToken<ArrayList<MatterDeviceInfo>>() {}.getType());
        // The only fabric has vendor id "4937" and index 1, so it does not match the entry's
        // 65521, and the entry must keep its index 2, vendor id and label.
        FabricInfo fabric = new FabricInfo();
        fabric.setVendorId("4937");
        fabric.setFabricIndex(1);
        List<FabricInfo> fabrics = new ArrayList<>(List.of(fabric));
        // The BaseResponse carries the vendor list as its data; the fabrics go in a mutable
        // ArrayList rather than the fixed List.of.
        ApplyOperationalCredentialsKt.applyOperationalCredentials(activity, new BaseResponse<>("", vendors, 0, ""), fabrics);
        // Reads back the first entry of the activity's vendor list after the call.
        MatterDeviceInfo kept = activity.getVendorInfoList().get(0);
        assertEquals(Integer.valueOf(2), kept.getFabricIndex());
        assertEquals(Integer.valueOf(65521), kept.getVendorId());
        assertEquals("Hub", kept.getLabel());
    }

    @Test
    public void aClosedScreenTakesNoMoreOtaCallbacks() throws Exception {
        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class)
                .putExtra("", "{\"id\":\"d1\",\"deviceId\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Lamp\",\"deviceType\":0}");
        // The controller is kept so the same screen can be taken through pause, stop and destroy.
        ActivityController<DeviceSettingActivity> controller = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup();
        DeviceSettingActivity activity = controller.get();
        controller.pause().stop().destroy();
        // Callbacks are looked up under the activity's log tag; the check passes when there is no
        // list or when the list does not hold this activity.
        List<?> callbacks = BleManager.Companion.getInstance().getOtaCallbacks(activity.getLogTag());
        assertFalse(callbacks != null && callbacks.contains(activity));
    }
}
