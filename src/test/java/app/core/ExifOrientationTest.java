/*
 * Builds a minimal JPEG by hand: a start marker, a comment segment, an APP1 Exif segment with a
 * TIFF header and a one-entry IFD holding the orientation tag, then an end marker. It checks that
 * the reader returns the stored value in both byte orders. short16 and int32 write in the chosen
 * byte order, while JPEG segment lengths are always written big-endian.
 */
package app.core;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;

/**
 * ExifHeaderReader finds the Exif segment of a JPEG and reads the orientation stored in it, for TIFF data
 * in either byte order; a JPEG without Exif gives 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExifOrientationTest {

    private static byte[] jpeg(boolean littleEndian, int orientation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xff);
        out.write(0xd8);
        // A comment segment comes first and must be skipped.
        out.write(0xff);
        out.write(0xfe);
        // Length 4 counts the two length bytes themselves plus the two text bytes that follow.
        short16(out, 4, false);
        out.write('h');
        out.write('i');
        out.write(0xff);
        out.write(0xe1);
        // 34 is the 2 length bytes, 6 bytes of "Exif" plus two zeros, then 26 bytes of TIFF data:
        // an 8-byte header, a 2-byte entry count, one 12-byte entry and a 4-byte next-IFD offset.
        short16(out, 2 + 6 + 26, false);
        for (char c : "Exif".toCharArray()) {
            out.write(c);
        }
        out.write(0);
        out.write(0);
        if (littleEndian) {
            out.write('I');
            out.write('I');
            out.write(0x2a);
            out.write(0);
        } else {
            out.write('M');
            out.write('M');
            out.write(0);
            out.write(0x2a);
        }
        // Offset 8 counts from the start of the TIFF header, so the IFD begins right after the
        // header.
        int32(out, 8, littleEndian);
        short16(out, 1, littleEndian);
        short16(out, 0x0112, littleEndian);
        // Type 3 is SHORT with count 1, so the value fills the first two bytes of the 4-byte value
        // field and the zero short after it pads the rest.
        short16(out, 3, littleEndian);
        int32(out, 1, littleEndian);
        short16(out, orientation, littleEndian);
        short16(out, 0, littleEndian);
        // A next-IFD offset of 0 ends the IFD chain.
        int32(out, 0, littleEndian);
        out.write(0xff);
        out.write(0xd9);
        return out.toByteArray();
    }

    /**
     * ByteArrayOutputStream.write keeps only the low 8 bits of its int, so v >> 8 yields the high
     * byte; for example, 0x0112 big-endian is written as 0x01 then 0x12.
     */
    private static void short16(ByteArrayOutputStream out, int v, boolean le) {
        if (le) {
            out.write(v);
            out.write(v >> 8);
        } else {
            out.write(v >> 8);
            out.write(v);
        }
    }

    private static void int32(ByteArrayOutputStream out, int v, boolean le) {
        if (le) {
            short16(out, v, true);
            // The unsigned shift takes the upper 16 bits; v = 8 in little-endian comes out as 08
            // 00 00 00.
            short16(out, v >>> 16, true);
        } else {
            short16(out, v >>> 16, false);
            short16(out, v, false);
        }
    }

    @Test
    public void readsOrientationInBothByteOrders() {
        assertEquals(6, ExifHeaderReader.readFromBytes(jpeg(false, 6)));
        assertEquals(3, ExifHeaderReader.readFromBytes(jpeg(true, 3)));
    }

    @Test
    public void jpegWithoutExifGivesZero() {
        // Only the start and end markers, with no segment between them.
        byte[] plain = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9};
        assertEquals(0, ExifHeaderReader.readFromBytes(plain));
    }
}
