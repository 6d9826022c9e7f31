/*
 * Builds a Matter-typed HomeDevice with an empty vendor id and a manual code, starts
 * DeviceInfoActivity on it through Robolectric, and checks the visibility of two views and the
 * text of a third in the screen's binding.
 */
package garsavo;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceInfoBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The device info screen shows a Matter device's rows; one with no vendor id hides the vendor row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoTest {
    /**
     * JUnit applies the CloudSession rule around each test; this test posts nothing to it.
     */
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void matterDeviceWithEmptyVendorIdHidesVendorRow() {
        HomeDevice device = new HomeDevice();
        device.setDeviceId("d1");
        device.setDeviceType(HomeDevice.DEVICETYPE_6);
        device.setVendorId("");
        device.setManualCode("34970112332");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class).putExtra("", device);

        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the binding is filled in before any of its fields is read.
        OtaActivityDeviceInfoBinding binding = Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get().getBinding();

        assertEquals(View.VISIBLE, binding.e.getVisibility());
        assertEquals(View.GONE, binding.k.getVisibility());
        assertEquals("3840", binding.x.getText().toString());
    }
}
