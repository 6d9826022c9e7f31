/*
 * Seeds two rooms and a device placed in the first, then opens DeviceLocModifyActivity. It checks
 * that the room list shows both rooms with the first one ticked. It then picks the second room and
 * saves from the title bar. Last, it checks through the cloud's device list, filtered by room,
 * that the device now sits in the other room.
 */
package garsavo;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.ota.R;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The device location screen lists the family's rooms as rows with the device's own ticked, and saving another moves it there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceRoomMoveTest {
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void savingAnotherRoomMovesTheDevice() throws Exception {
        // The room ids come from the addRoom replies and feed both the device's roomId and the
        // later listDevice filter, so they are read back, not written in.
        String kitchen = session.post("appRoom/addRoom", "{\"familyId\":\"f1\",\"roomName\":\"Kitchen\"}").getJSONObject("data").getString("id");
        String bedroom = session.post("appRoom/addRoom", "{\"familyId\":\"f1\",\"roomName\":\"Bedroom\"}").getJSONObject("data").getString("id");
        session.post("userDevice/addDevice", "{\"id\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Lamp\",\"roomId\":\"" + kitchen + "\"}");
        HomeDevice device = new HomeDevice();
        device.setId("d1");
        device.setFamilyId("f1");
        device.setDeviceName("Lamp");
        device.setRoomName("Kitchen");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceLocModifyActivity.class).putExtra("", device);
        DeviceLocModifyActivity activity = Robolectric.buildActivity(DeviceLocModifyActivity.class, intent).setup().get();
        // Rooms load asynchronously; the wait is on the adapter's count, 2 for the two rooms added
        // above.
        CloudSession.await(() -> activity.roomAdapter.getData().size() == 2);
        // Kitchen holds the device and sits at row 0, so position 0 is the selection expected
        // after the load.
        assertEquals(0, activity.selectedPosition);
        assertTrue(activity.roomAdapter.getData().get(0).isChecked());
        RecyclerView rooms = activity.findViewById(R.id.rv_room_list);
        CloudSession.layOut(rooms);
        assertEquals(2, rooms.getChildCount());
        assertEquals("Kitchen", ((TextView) rooms.getChildAt(0).findViewById(R.id.tv_room_name)).getText().toString());

        // Calls the adapter's item click listener directly for position 1, which with two rows and
        // Kitchen at row 0 is Bedroom; the decor view only fills the view argument.
        activity.roomAdapter.getOnItemClickListener().onItemClick(activity.roomAdapter, activity.getWindow().getDecorView(), 1);
        ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        // The move is checked only through the cloud, so the test first waits for the screen to
        // finish after the save tap.
        CloudSession.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Filtering by the bedroom id must return just the moved device, and its roomName must
        // read Bedroom.
        JSONArray inBedroom = session.post("userDevice/listDevice", "{\"roomId\":\"" + bedroom + "\"}").getJSONArray("data");
        assertEquals(1, inBedroom.length());
        assertEquals("Bedroom", inBedroom.getJSONObject(0).getString("roomName"));
    }
}
