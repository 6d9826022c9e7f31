/*
 * Adds the manual-add fragment to a bare host, gives it a three-level category tree holding one
 * product, and clicks an entry to get the Wi-Fi input screen's intent. That screen is then built
 * from the intent. With an empty Wi-Fi name, the next step shows the empty-name toast. With a name
 * and a password filled in, it starts the reset tips screen.
 */
package zigbee.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ble2.ManualAddDeviceFragment;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.config.net.R;
import raltetia.CategoryInfo;
import tordetia.WifiInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Manual add: a product chosen from the list opens the Wi-Fi input screen, which refuses an empty Wi-Fi name with
 * its own message. The config starter puts no SSID extra; a filled form goes on to the reset tips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManualAddTest {
    @Test
    public void aChosenProductLeadsToTheWifiInputScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ToastUtils2.setCurrentToast(null); // a toast of an earlier test would hold the one toast slot
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManualAddDeviceFragment fragment = new ManualAddDeviceFragment();
        // commitNow adds the fragment at once, so its view and its adapter exist for the lines
        // that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CategoryInfo lamp = new CategoryInfo(null, "Lamp", 3, "smartConfig", null);
        CategoryInfo lights = new CategoryInfo(null, "Lights", 2, null, List.of(lamp));
        // The tree is Home (1), which holds Lights (2), which holds Lamp (3). Lamp is the only
        // entry with a config way, "smartConfig".
        fragment.setChannels(List.of(new CategoryInfo(null, "Home", 1, null, List.of(lights))));
        // The item click at position 1 is expected to start the Wi-Fi input screen.
        fragment.deviceAdapter.getOnItemClickListener().onItemClick(fragment.deviceAdapter, fragment.requireView(), 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ManualAddWifiInputActivity.class.getName(), next.getComponent().getClassName());

        ManualAddWifiInputActivity wifi = Robolectric.buildActivity(ManualAddWifiInputActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WifiInputView input = wifi.getBinding().manualInputView;
        // Feeds the SSID listener an empty name, as if no Wi-Fi network had been chosen.
        WifiInputView.getSsidListener(input).onWifiChanged("");
        wifi.getBinding().nextStepText.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(cn.com.cynoro.tool.R.id.tv_icon_toast);
        assertEquals(app.getString(R.string.confignet_str_ssid_cannot_be_empty), toast.getText().toString());

        WifiInputView.getSsidListener(input).onWifiChanged("Home");
        input.setPassword("secret123");
        // Moves the main looper clock forward one second, so any delayed work the form has posted
        // runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        wifi.getBinding().nextStepText.performClick();
        assertEquals(ResetDeviceTipsActivity.class.getName(), shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
    }
}
