package tordetia;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import cn.com.cynoro.tool.utils.GetCurrentWifiUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The Wi-Fi input view in a plain FragmentActivity: it is made, and with no current SSID it watches the Wi-Fi network. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiInputTest {
    @Test
    public void theViewWorksInAnyFragmentActivity() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        WifiInputView input = new WifiInputView(host, null);
        input.updateCurrentSsid();
        assertTrue(((GetCurrentWifiUtil) input.wifiUtil.getValue()).isRegistered);
    }
}
