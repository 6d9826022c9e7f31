/*
 * Finds the Exif block in a JPEG byte stream and hands its length to ExifUtil for parsing.
 * readExifLength calls findExifSegmentLength, which uses seekMarker to walk the marker segments
 * until it reaches APP1, checks the Exif header, and returns the bytes left in that segment. The
 * stream is then positioned just past that header, so ExifUtil.parseExifSegment reads from there.
 * An IOException, or reaching SOS or EOI before an Exif APP1, yields NONE (0).
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExifHeaderReader {
    public final static int MARKER_SOI = 0xd8;

    public final static int MARKER_APP1 = 0xe1;

    public final static int MARKER_SOF0 = 0xc0;

    public final static int MARKER_RST0 = 0xd0;

    public final static int MARKER_RST7 = 0xd7;

    public final static int MARKER_SOS = 0xda;

    public final static int MARKER_TEM = 0x01;

    public final static int MARKER_EOI = 0xd9;

    public final static int MARKER_PREFIX = 0xff;

    public final static int NONE = 0;

    public final static int EXIF_ID = 0x45786966; // "Exif" in ASCII
    @NonNull
    public static final ExifHeaderReader INSTANCE = new ExifHeaderReader();

    public static int toUnsigned(int b) {
        return ExifUtil.toUnsigned(b);
    }

    /**
     * 从Bytes读取exif信息
     *
     * @param data jpg exif的byte数组
     * @return 解析结果，未找到exif时为0
     */
    public static int readFromBytes(@Nullable byte[] data) {
        return ExifHeaderReader.readExifLength(new ByteArrayInputStream(data));
    }

    public static int readExifLength(@NonNull InputStream inputStream) {
        int result = NONE;
        try {
            int length = ExifHeaderReader.INSTANCE.findExifSegmentLength(inputStream);
            if (length != 0) {
                result = ExifUtil.parseExifSegment(inputStream, length);
            }
        } catch (IOException e) {
        }
        return result;
    }

    public static boolean seekMarker(@NonNull InputStream inputStream, int marker) throws IOException {
        // Each pass expects a 0xff prefix, and any other byte ends the search with false; repeated
        // 0xff fill bytes are skipped so that cur holds the marker code.
        while (StreamUtil.readUnsigned(inputStream, 1, false) == 0xff) {
            int cur = 0xff;
            while (cur == 0xff) {
                cur = StreamUtil.readUnsigned(inputStream, 1, false);
            }
            if (marker == MARKER_SOF0) {// 查找SOF0时接受任一SOF标记
                if (INSTANCE.isSofMarker(cur)) {
                    return true;
                }
            }
            if (cur == marker) {
                return true;
            }
            // SOI and TEM are standalone markers with no length field, so scanning resumes at the
            // next byte; SOS and EOI mean no further header segments follow.
            switch (cur) {
                case MARKER_TEM:
                case MARKER_SOI:
                    continue;
                case MARKER_EOI:
                case MARKER_SOS:
                    return false;
                default:
                    // Other segments start with a 2-byte length that counts itself, so length
                    // minus 2 skips exactly the payload.
                    inputStream.skip(StreamUtil.readUnsigned(inputStream, 2, false) - 2);
                    break;
            }
        }
        return false;
    }

    /**
     * JPEG start-of-frame codes run from 0xc0 to 0xcf, except 0xc4, 0xc8 and 0xcc, which are not
     * frame headers.
     */
    public final boolean isSofMarker(int cur) {
        switch (cur) {
            case 0xc0:
            case 0xc1:
            case 0xc2:
            case 0xc3:
            case 0xc5:
            case 0xc6:
            case 0xc7:
            case 0xc9:
            case 0xca:
            case 0xcb:
            case 0xcd:
            case 0xce:
            case 0xcf:
                return true;
            default:
                return false;
        }
    }

    public final int findExifSegmentLength(InputStream inputStream) throws IOException {
        if (seekMarker(inputStream, MARKER_APP1)) {//app1
            int len = StreamUtil.readUnsigned(inputStream, 2, false);
            // The payload must be longer than the 6-byte header of "Exif" plus two zero bytes; for
            // example, len 100 leaves 92 bytes after the header, and that is the value returned.
            if (len - 2 > 6) {
                int id = StreamUtil.readUnsigned(inputStream, 4, false);
                int zero = StreamUtil.readUnsigned(inputStream, 2, false);
                len -= 8;
                if (id == EXIF_ID && zero == 0) {
                    return len;
                }
            }
        }
        return NONE;
    }
}
