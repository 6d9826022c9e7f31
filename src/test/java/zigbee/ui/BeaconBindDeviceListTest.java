package zigbee.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.ui.config.net.R;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen that binds devices to a beacon lists the devices it is handed as rows, leaving out those of device type 1
 * and 2 (which a beacon can't take), all unticked; ticking a row selects that device and ticking it again clears it.
 * The devices go in as the screen's JSON extra (its keys are hidden strings that read "" here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconBindDeviceListTest {

    private static HomeDevice device(String id, Integer type) {
        HomeDevice device = new HomeDevice();
        device.setId(id);
        device.setDeviceName("Device " + id);
        device.setDeviceType(type);
        return device;
    }

    @Test
    public void bindableDevicesAreListedAndTickedOneByOne() {
        String json = GsonUtils.formatString(Arrays.asList(device("d1", 0), device("gw", 2), device("d2", null), device("sub", 1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeaconBindActivity.class).putExtra("", json);
        BeaconBindActivity activity = Robolectric.buildActivity(BeaconBindActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.getAdapter().getData().size());
        assertEquals("d1", activity.getAdapter().getData().get(0).getHomeDevice().getId());
        assertEquals("d2", activity.getAdapter().getData().get(1).getHomeDevice().getId());
        assertFalse(activity.getAdapter().getData().get(1).isSelected());
        RecyclerView list = activity.findViewById(R.id.rv_addition_device);
        CloudSession.layOut(list);
        assertEquals(2, list.getChildCount());
        assertEquals("Device d2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_room_name)).getText().toString());

        View tick = new View(activity);
        tick.setId(R.id.iv_room_current);
        BeaconBindActivity.onRoomItemChildClick(activity.getAdapter(), tick, 1);
        assertTrue(activity.getAdapter().getData().get(1).isSelected());
        assertFalse(activity.getAdapter().getData().get(0).isSelected());
        BeaconBindActivity.onRoomItemChildClick(activity.getAdapter(), tick, 1);
        assertFalse(activity.getAdapter().getData().get(1).isSelected());
    }
}
