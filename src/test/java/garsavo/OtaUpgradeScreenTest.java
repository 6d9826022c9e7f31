package garsavo;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.ota.databinding.OtaActivityOtaUpgradeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The firmware upgrade screen, started for a device, lays out its page with the five state panels (updating, no
 * update, failed, network unavailable, device offline) hidden until the versions come. It then stops where it opens
 * its loading dialog, which asks for a system service by a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaUpgradeScreenTest {
    @Test
    public void thePageIsLaidOutWithItsStatePanelsHidden() {
        HomeDevice device = new HomeDevice();
        device.setDeviceId("d1");
        device.setOnLineState(1);
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        OtaUpgradeActivity.Companion.launch(settings, device, null, null);
        OtaUpgradeActivity activity = Robolectric.buildActivity(OtaUpgradeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        OtaActivityOtaUpgradeBinding binding = activity.getBinding();
        assertEquals(View.GONE, binding.layoutUpdating.getRoot().getVisibility());
        assertEquals(View.GONE, binding.layoutNoUpdate.getRoot().getVisibility());
        assertEquals(View.GONE, binding.layoutFail.getRoot().getVisibility());
        assertEquals(View.GONE, binding.networkUnavailable.getRoot().getVisibility());
        assertEquals(View.GONE, binding.layoutDeviceOffline.getRoot().getVisibility());
    }
}
