/*
 * Seeds the cloud with a device, opens DeviceModifyActivity for it and checks the name and room
 * texts. It then sends the rename call itself, through DeviceApi with the signing transformer, and
 * feeds the result to the screen's own RenameObserver. After that the name view, the activity's
 * device and the cloud's device detail must all carry the new name.
 */
package garsavo;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.core.DeviceApi;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The device screen shows the device's name and room, and renaming it through the cloud stand-in shows the new name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceRenameTest {
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void renamingShowsTheNewName() throws Exception {
        // Seeds the record that the getDeviceDetail check at the end reads back; its id and
        // familyId match the HomeDevice below and the arguments of the rename call.
        session.post("userDevice/addDevice", "{\"id\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Lamp\"}");
        HomeDevice device = new HomeDevice();
        device.setId("d1");
        device.setFamilyId("f1");
        device.setDeviceName("Lamp");
        device.setRoomName("Kitchen");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceModifyActivity.class).putExtra("", device);
        DeviceModifyActivity activity = Robolectric.buildActivity(DeviceModifyActivity.class, intent).setup().get();
        // The same TextView object is kept, so the wait below can watch this view's text change.
        TextView name = DeviceModifyActivity.bindingOf(activity).i;
        assertEquals("Lamp", name.getText().toString());
        assertEquals("Kitchen", DeviceModifyActivity.bindingOf(activity).h.getText().toString());

        // the rename request as DeviceModifyActivity.requestRename sends it (its loading dialog needs a hidden service name)
        CynoroNetClient.createApi(DeviceApi.class).modifyDeviceName("Desk lamp", "d1", "f1")
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new DeviceModifyActivity$RenameObserver(activity, "Desk lamp"));
        // The observer runs asynchronously, so the test waits on the view's text before asserting;
        // contentEquals compares the CharSequence without first turning it into a String.
        CloudSession.await(() -> "Desk lamp".contentEquals(name.getText()));
        assertEquals("Desk lamp", name.getText().toString());
        assertEquals("Desk lamp", DeviceModifyActivity.deviceOf(activity).getDeviceName());
        assertEquals("Desk lamp", session.post("userDevice/getDeviceDetail", "{\"id\":\"d1\"}").getJSONObject("data").getString("deviceName"));
    }
}
