/*
 * Builds a real activity around a RecyclerView, adds one scan result to the adapter and marks row
 * 0 as added. It then runs pending main-thread work and forces a measure and layout, so the row
 * view exists before the visibility of its two views is checked. The steps keep this order: data
 * first, then the mark, then the looper, then layout. Anything posted to the main thread by the
 * adapter has therefore run before the row is bound.
 */
package app.ble2;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adapters.FoundDevicesAdapter;
import cn.com.cynoro.arouter.bean.ExtScanResult;
import cn.com.cynoro.ui.config.net.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The found-devices list that the find screens show: a row marked as added shows the added mark in place
 * of its add button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FoundDevicesAdapterTest {

    @Test
    public void aMatterRowMarkedAddedShowsTheAddedMark() {
        // setup() drives the activity through create, start and resume, so the list given to
        // setContentView below is attached to a live activity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FoundDevicesAdapter adapter = new FoundDevicesAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The device object comes from the default adapter by a fixed address; the scan record is
        // null, with an RSSI of -50 and a timestamp of 0.
        ScanResult scan = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66"),
                null, -50, 0L);
        // The same id string goes in the first and sixth positions; this entry becomes the row at
        // position 0 that is marked below.
        adapter.addData(new ExtScanResult("a4c138000001", scan, 1, null, null, "a4c138000001", null));

        adapter.markDeviceAdded(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Without this explicit measure and layout at a fixed 1080 by 1920 size, the layout
        // manager has created no child views and findViewByPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_add_device_success).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_item_all_found_devices_add).getVisibility());
    }
}
