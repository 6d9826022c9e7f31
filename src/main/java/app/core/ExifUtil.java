package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Reads the orientation from the TIFF data of an Exif segment. */
public final class ExifUtil {
    public static final int TIFF_BYTE_ORDER_BIG_END = 0x4D4D002A;
    public static final int TIFF_BYTE_ORDER_LITTLE_END = 0x49492A00;
    public static final int TIFF_TAG_ORIENTATION = 0x0112;
    public static final int TIFF_TYPE_SHORT = 3;

    private ExifUtil() {
    }

    public static int toUnsigned(int b) {
        return b & 0xff;
    }

    /**
     * Reads the orientation tag of the first IFD from the length bytes of TIFF data the stream
     * is at; gives 0 when the data holds none.
     */
    public static int parseExifSegment(InputStream is, int length) throws IOException {
        if (length <= 8) {
            return 0;
        }
        int byteOrder = StreamUtil.readUnsigned(is, 4, false);
        length -= 4;
        if (byteOrder != TIFF_BYTE_ORDER_LITTLE_END && byteOrder != TIFF_BYTE_ORDER_BIG_END) {
            return 0;
        }
        boolean littleEndian = byteOrder == TIFF_BYTE_ORDER_LITTLE_END;
        int ifdOffset = StreamUtil.readUnsigned(is, 4, littleEndian);
        length -= 4;
        // The offset counts from the start of the TIFF data; 8 bytes are read already.
        if (ifdOffset < 8 || ifdOffset - 8 > length) {
            return 0;
        }
        is.skip(ifdOffset - 8);
        length -= ifdOffset - 8;
        if (length < 2) {
            return 0;
        }
        int entries = StreamUtil.readUnsigned(is, 2, littleEndian);
        length -= 2;
        while (entries-- > 0 && length >= 12) {
            int tag = StreamUtil.readUnsigned(is, 2, littleEndian);
            length -= 2;
            if (tag == TIFF_TAG_ORIENTATION) {
                int type = StreamUtil.readUnsigned(is, 2, littleEndian);
                int count = StreamUtil.readUnsigned(is, 4, littleEndian);
                if (type != TIFF_TYPE_SHORT || count != 1) {
                    return 0;
                }
                return StreamUtil.readUnsigned(is, 2, littleEndian);
            }
            is.skip(10);
            length -= 10;
        }
        return 0;
    }
}
