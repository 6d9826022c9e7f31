/*
 * Puts one DeviceListItem into a DeviceGridAdapter, attaches the adapter to a RecyclerView in a
 * bare FragmentActivity, lays the list out and inspects the card bound at position 0. The first
 * test puts an offline device in the item's second constructor slot. The second puts a device in
 * the third slot and gives the adapter a panel download state before layout, then expects the
 * progress row to show.
 */
package app.home;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.model.DeviceListItem;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.callback.DownloadState;
import cn.com.cynoro.arouter.callback.PanelDownloadState;
import cn.com.cynoro.ui.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A device card of the home grid: it shows the device's name, its room (or "no room"), and an
 * offline device gets the offline badge instead of its power switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceGridCardTest {

    @Test
    public void offlineDeviceShowsNameRoomAndOfflineBadge() {
        // setup() takes the activity through to resumed before the list becomes its content.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeDevice device = new HomeDevice();
        device.setDeviceName("Desk lamp");
        device.setNetworkType("WiFi");
        // Online state 0 is the value that yields the offline badge asserted below. No room is
        // set, so the room label must read home_str_no_room.
        device.setOnLineState(0);
        List<DeviceListItem> items = new ArrayList<>();
        // The device goes in the second slot with null in the third; the shared-device test swaps
        // these.
        items.add(new DeviceListItem(false, device, null));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        DeviceGridAdapter adapter = new DeviceGridAdapter();
        adapter.setList(items);
        list.setAdapter(adapter);
        // The list is laid out only here, after the adapter is set. Without this layout pass,
        // findViewHolderForAdapterPosition(0) has no holder to return, and the next line throws.
        CloudSession.layOut(list);

        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Desk lamp", ((TextView) card.findViewById(R.id.tv_grid_device_name)).getText().toString());
        assertEquals(activity.getString(R.string.home_str_no_room),
                ((TextView) card.findViewById(R.id.tv_room_name)).getText().toString());
        TextView badge = card.findViewById(R.id.tv_circle_switch);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(activity.getString(R.string.device_offline), badge.getText().toString());
        // The switch icon is GONE, not just invisible, so the badge stands in its place.
        assertEquals(View.GONE, card.findViewById(R.id.iv_circle_switch).getVisibility());
    }

    @Test
    public void sharedDeviceShowsPanelDownloadProgress() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeDevice device = new HomeDevice();
        device.setDeviceName("Shared lamp");
        device.setProductId("p-lamp");
        device.setMac("AA:BB:CC:DD:EE:FF");
        List<DeviceListItem> items = new ArrayList<>();
        items.add(new DeviceListItem(false, null, device));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        DeviceGridAdapter adapter = new DeviceGridAdapter();
        adapter.setList(items);
        list.setAdapter(adapter);
        // The position, product id and MAC passed here match those set on the device above. The
        // state is put in before layout, so the card's first bind already has it.
        adapter.putDownloadState(0, "p-lamp", "AA:BB:CC:DD:EE:FF", new PanelDownloadState(DownloadState.DOWNLOADING, 40));
        CloudSession.layOut(list);

        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.home_rl_download).getVisibility());
        // The progress value 40 in the state appears on the card as the text "40%".
        assertEquals("40%", ((TextView) card.findViewById(R.id.tv_current_progress)).getText().toString());
    }
}
