package garsavo;

import android.app.Application;

import app.core.OtaCmdUtil;
import cn.com.cynoro.tool.component.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The BLE firmware update screen: a device's MTU answer before any update info is known starts no upgrade; a firmware
 * file that can't be read builds no upgrade command.
 */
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

    @Test
    public void anUnreadableFirmwareFileBuildsNoUpgradeCommand() {
        assertNull(OtaCmdUtil.getOtaUpgradeCmd(0, "1.0.2", "/no/such/firmware.bin", 0));
    }

    @Test
    public void aMissingFirmwareFileBuildsNoFileInfoCommand() {
        assertNull(OtaCmdUtil.getFileInfoCmd(0, "1.0.2", "/no/such/firmware.bin"));
    }
}
