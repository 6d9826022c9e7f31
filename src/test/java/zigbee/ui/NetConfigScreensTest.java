/*
 * Drives the net-config screens through their companion start methods from a bare host activity.
 * Each started intent is popped and the next screen is built from it. Each test follows one
 * hand-on: AP tips' confirm to the binding progress; reset tips' last step to the all-found list
 * for a BLE config, or to the Zigbee search for a Zigbee one; and a binding that times out to the
 * feedback screen, whose retry opens Wi-Fi input and finishes a reset tips screen left open. The
 * setup method readies the app holder before each test.
 */
package zigbee.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.core.TextResolver;
import cn.com.cynoro.tool.component.AppHolder;
import constants.ConfigWayValue;
import raltetia.GuideInfo;
import raltetia.NetworkConfigGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The net-config screens open from their own start methods and hand on to the screen their button names: AP tips'
 * confirm to the binding progress, reset tips' last step of a BLE config to the all-found list (of a Zigbee config,
 * opened with no gateway, to the Zigbee search), a binding that finds no device in its countdown to the feedback
 * screen, and the feedback's retry back to the Wi-Fi input, closing
 * the config screens still open (the retry event they wait for).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetConfigScreensTest {
    /**
     * This is a field initializer, and each test method runs on its own test instance, so every
     * test gets a fresh host whose started-activity queue is empty.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void startApp() {
        // As MainApplication.onCreate does before it stops at a hidden class name.
        AppHolder.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        AppHolder.Companion.setServiceEnv(TextResolver.decode("", ""));
    }

    private Intent started() {
        // Robolectric removes the intent it returns from the queue, so each call yields the next
        // start, or null once none is left.
        return shadowOf(host).getNextStartedActivity();
    }

    private static List<NetworkConfigGroup> bleConfigs() {
        return configs(ConfigWayValue.BLEConfig.getWay());
    }

    /**
     * Builds one group with id "1", the given config way and a single guide step, so the first
     * step shown is also the last.
     */
    private static List<NetworkConfigGroup> configs(int way) {
        List<GuideInfo> steps = new ArrayList<>(List.of(new GuideInfo(null, null, "Hold the button")));
        return new ArrayList<>(List.of(new NetworkConfigGroup("1", way, null, steps)));
    }

    /**
     * Compares the intent's target class name with the expected screen class.
     */
    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void apTipsConfirmOpensTheBindingProgress() {
        ApConnectTipsActivity.Companion.start(host, ConfigWayValue.APConfig.getWay(), "Home", "secret123", "Lamp-AP", "AA:BB:CC:DD:EE:01", "p1");
        ApConnectTipsActivity tips = Robolectric.buildActivity(ApConnectTipsActivity.class, started()).setup().get();
        tips.getBinding().tvApConnectConfirm.performClick();
        assertOpens(BindDeviceProgressActivity.class, shadowOf(tips).getNextStartedActivity());
        assertTrue(tips.isFinishing());
    }

    @Test
    public void resetTipsLastBleStepOpensTheAllFoundScreen() {
        ResetDeviceTipsActivity.Companion.startWithDevices(host, "p1", "Home", bleConfigs());
        ResetDeviceTipsActivity tips = Robolectric.buildActivity(ResetDeviceTipsActivity.class, started()).setup().get();
        // Ticks the step box before tapping next. With a single guide step, this is already the
        // last step.
        tips.getBinding().stepCheckBox.performClick();
        tips.getBinding().nextStep.performClick();
        Intent next = shadowOf(tips).getNextStartedActivity();
        assertOpens(AllFoundDevicesActivity.class, next);

        AllFoundDevicesActivity found = Robolectric.buildActivity(AllFoundDevicesActivity.class, next).setup().get();
        // The all-found list's close button is expected to finish that screen.
        found.getBinding().ivSearchBleResultClose.performClick();
        assertTrue(found.isFinishing());
    }

    @Test
    public void resetTipsLastZigbeeStepOpensTheZigbeeSearch() {
        // No gateway is passed here, and the test expects the Zigbee path to go on to the search
        // screen.
        ResetDeviceTipsActivity.Companion.startWithDevices(host, "p1", "Home", configs(ConfigWayValue.ZigBeeConfig.getWay()));
        ResetDeviceTipsActivity tips = Robolectric.buildActivity(ResetDeviceTipsActivity.class, started()).setup().get();
        tips.getBinding().stepCheckBox.performClick();
        tips.getBinding().nextStep.performClick();
        assertOpens(FindZigbeeDevicesActivity.class, shadowOf(tips).getNextStartedActivity());
        assertTrue(tips.isFinishing());
    }

    @Test
    public void aBindingWithNoDeviceEndsOnTheFeedbackWhoseRetryOpensTheWifiInput() {
        BindDeviceProgressActivity.Companion.start(host, ConfigWayValue.SmartConfig.getWay(), "p1", "", "Home", "", "secret123",
                null, null, null, null, false, false, false);
        BindDeviceProgressActivity binding = Robolectric.buildActivity(BindDeviceProgressActivity.class, started()).setup().get();
        // Runs 121 s of main looper time with no device found, so the binding's countdown runs out
        // and it hands on to the feedback screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        Intent next = shadowOf(binding).getNextStartedActivity();
        assertOpens(NetConfigFeedbackActivity.class, next);
        assertTrue(binding.isFinishing());

        // Opens a reset tips screen and leaves it running, to check that the feedback's retry
        // closes config screens that are still open.
        ResetDeviceTipsActivity.Companion.startWithDevices(host, "p1", "Home", bleConfigs());
        ResetDeviceTipsActivity failedTips = Robolectric.buildActivity(ResetDeviceTipsActivity.class, started()).setup().get();
        NetConfigFeedbackActivity feedback = Robolectric.buildActivity(NetConfigFeedbackActivity.class, next).setup().get();
        feedback.getBinding().configRetry.performClick();
        assertOpens(ManualAddWifiInputActivity.class, shadowOf(feedback).getNextStartedActivity());
        assertTrue(failedTips.isFinishing());
    }
}
