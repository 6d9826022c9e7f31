package garsavo;

import android.app.Application;

import cn.com.cynoro.tool.component.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;

/** The BLE firmware update screen: a device's MTU answer before any update info is known starts no upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleFirmwareUpdateTest {
    @Test
    public void mtuAnswerWithoutUpdateInfoStartsNoUpgrade() {
        AppHolder.Companion.getInstance().init(RuntimeEnvironment.getApplication()); // as MainApplication does
        OtaFirmwareUpdateActivity activity = Robolectric.buildActivity(OtaFirmwareUpdateActivity.class).setup().get();
        activity.setDeviceMac$cynoro_iot("AA:BB:CC:DD:EE:FF");

        new OtaCallback(activity).onMTUResultSuccess("AA:BB:CC:DD:EE:FF", 0);

        assertFalse(activity.getHasDoTask$cynoro_iot());
    }
}
