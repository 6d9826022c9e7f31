/*
 * The first test builds the credential payload in full, then again as packets for a 20-byte link
 * size. It strips each packet's first 8 characters and requires the joined remainder to equal the
 * full payload, so the split neither loses nor reorders data. The second test encodes one boolean
 * data point and checks the value byte of the single packet.
 */
package app.core;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The Wi-Fi credentials that BLE network configuration sends, cut into packets of the link's size; a standard command
 * carries a boolean data point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetConfigPacketsTest {

    @Test
    public void aPayloadOfMoreThan127BytesIsCutIntoPackets() {
        String ssid = "Upstairs office network 5G";
        String password = "a fairly long passphrase for the home wireless network";
        String token = "0123456789abcdef0123456789abcdef0123456789abcdef";
        // The long SSID, passphrase and 48-character token push the payload past the 127 bytes
        // that fit without cutting.
        String payload = BleDataUtils.buildNetConfigPayload(ssid, "aa:bb:cc:dd:ee:ff", password, token, false, false);

        List<String> packets = BleDataUtils.buildNetConfigPackets(RuntimeEnvironment.getApplication(),
                ssid, "aa:bb:cc:dd:ee:ff", password, token, false, 20, false, false);
        StringBuilder sent = new StringBuilder();
        for (String packet : packets) {
            // Each packet string begins with 8 characters of header, removed so that only payload
            // text is joined.
            sent.append(packet.substring(8));
        }
        assertEquals(payload, sent.toString());
    }

    @Test
    public void aBooleanDataPointIsSentAsOneByte() {
        HashMap<Integer, DpPointData> points = new HashMap<>();
        points.put(1, new DpPointData(1, Boolean.TRUE, "boolean"));

        List<byte[]> packets = BleDataUtils.buildStandardBleCmd(false, 6, points);

        assertEquals(1, packets.size());
        // Index 11 is the first byte of the point's value, and a true boolean must be sent there
        // as the single byte 1.
        assertEquals(1, packets.get(0)[4 + 1 + 2 + 4]); // header, version, length, dp id/type/value length
    }
}
