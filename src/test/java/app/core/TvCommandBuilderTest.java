package app.core;

import android.app.Application;
import android.content.Context;

import app.device5.DeviceStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The commands that BleConfigManager sends: message id, op code (little-endian; this build's own codes, Power 1,
 * RgbColor 4), the value (a number reversed, a colour as written, "f80" widened to "ff8800") and the XOR of all.
 * The company id and flag are hidden (""), so a frame holds neither, and parseResponse, which checks the
 * company id first, reads no frame back: the checksum check after it is not reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TvCommandBuilderTest {

    @Test
    public void commandsCarryIdOpCodeValueAndXorAndAreNotReadBackPastTheHiddenCompanyId() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> commands = TvCommandBuilder.Companion.getCommandList(
                context, new DeviceStatus(null, 1, null, null, "f80"), true);
        assertEquals(Arrays.asList("0101000101", "020400FF880071"), commands);
        assertNull(TvCommandBuilder.Companion.parseResponse(ByteUtils5.hexToBytes(commands.get(0)), true));
    }
}
