/*
 * Builds BLE advertisements from raw bytes, with and without the FFB0 service block, and parses
 * them with the scanner library's ScanRecord. It then checks BluetoothControlManager's type field
 * and type-4 test on both. A second test checks that convertValue reads a four-byte hex value as a
 * signed 32-bit number.
 */
package cn.com.cynoro.networkconfig.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Method;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A device is a type-4 BLE device when it advertises service FFB0 and its 0x0AA5 data holds type 4. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothBroadcastTypeTest {

    /**
     * Joins the flags, the optional service list and the data block in that order into one record;
     * leaving out the service block moves the data block 4 bytes earlier.
     */
    private static ScanResult advertisement(boolean withFfb0) throws Exception {
        byte[] flags = {0x02, 0x01, 0x06};
        byte[] uuids = {0x03, 0x03, (byte) 0xB0, (byte) 0xFF};
        byte[] data = {0x0F, (byte) 0xFF, (byte) 0xA5, 0x0A,
                0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A, 0x0B, 0x4C};
        // The length is 3 + 16, with the service block's 4 bytes added only when asked: 23 or 19.
        byte[] bytes = new byte[flags.length + (withFfb0 ? uuids.length : 0) + data.length];
        int pos = 0;
        System.arraycopy(flags, 0, bytes, pos, flags.length);
        pos += flags.length;
        if (withFfb0) {
            System.arraycopy(uuids, 0, bytes, pos, uuids.length);
            pos += uuids.length;
        }
        System.arraycopy(data, 0, bytes, pos, data.length);
        // parseFromBytes is fetched by reflection and made accessible, then invoked with a null
        // receiver because it is static; the cast to Object passes the array as one argument
        // rather than as varargs.
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        parse.setAccessible(true);
        // The result has no device, a fixed signal strength of -50 and a timestamp of 0.
        return new ScanResult(null, (ScanRecord) parse.invoke(null, (Object) bytes), -50, 0L);
    }

    @Test
    public void type4DeviceIsKnownByItsFfb0ServiceAndTypeNibble() throws Exception {
        BluetoothControlManager manager = BluetoothControlManager.Companion.getInstance(RuntimeEnvironment.getApplication());

        ScanResult result = advertisement(true);
        assertEquals("4", manager.getBroadcastField(result, 22, 23));
        assertTrue(manager.isType4Device(result));

        ScanResult withoutService = advertisement(false);
        // The same data bytes without the service block give an empty field, so the type depends
        // on FFB0 being advertised.
        assertEquals("", manager.getBroadcastField(withoutService, 22, 23));
        assertFalse(manager.isType4Device(withoutService));
    }

    @Test
    public void fourByteIntPointIsReadSigned() {
        BluetoothControlManager manager = BluetoothControlManager.Companion.getInstance(RuntimeEnvironment.getApplication());

        // 0xffffffe2 read as a signed 32-bit int is -30 and 0x0000001e is 30, so the sign bit
        // decides the result.
        assertEquals(-30, manager.convertValue("ffffffe2", "2"));
        assertEquals(30, manager.convertValue("0000001e", "2"));
    }
}
