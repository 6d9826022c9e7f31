/*
 * Builds the byte commands for a firmware update. These are the fixed short commands 0x20 and
 * 0x25, a 0x22 upgrade or file-info header with the version, file size and checksums, and 0x2E and
 * 0x2F data packets that each carry one slice of the firmware bytes. Every command starts with the
 * otaType byte, followed by the command code. The class keeps no state besides TAG, so each
 * packet's slice is chosen only from the chunk size and index passed in. Failures return null or,
 * in the packet builders, whatever bytes were written before the failure.
 */
package app.core;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.CRC32;

public class OtaCmdUtil {

    public static final String TAG = "OtaCmdUtl";

    public static byte[] get0x20Cmd(int otaType) {
        // Five fixed bytes: otaType, 32 (0x20), then 0, 1, 2; only the first byte depends on the
        // argument.
        byte[] bytes = new byte[]{(byte) otaType, 32, 0, 1, 2};
        Logger.INSTANCE.debug(TAG, "get0x20Cmd: 开始发送数据:" + ByteUtils5.bytesToHex(bytes, true));
        return bytes;
    }

    public static byte[] get0x25Cmd(int otaType) {
        // Same shape as get0x20Cmd, with code 37 (0x25) and a final byte of 1.
        byte[] bytes = new byte[]{(byte) otaType, 37, 0, 1, 1};
        Logger.INSTANCE.debug(TAG, "get0x25Cmd: 开始发送数据:" + ByteUtils5.bytesToHex(bytes, true));
        return bytes;
    }


    public static byte[] getOtaUpgradeCmd(int otaType, String wifiVersionPath, String firmwarePath, int type) {
        // A null or empty version returns null before any bytes are built.
        if (TextUtils.isEmpty(wifiVersionPath)) {
            Logger.INSTANCE.error(TAG, "otaFirmwareUpgrade: 升级固件版本不能为空");
            return null;
        }

        if (wifiVersionPath.contains("\\.")) {
            Logger.INSTANCE.error(TAG, "otaFirmwareUpgrade: 升级固件版本格式异常");
            return null;
        }

        // Layout: otaType, 34 (0x22), 0, 12, 2, then the version bytes, file length, CRC16 and the
        // type byte, in that order.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            try {
                byteArrayOutputStream.write(new byte[]{(byte) otaType});
                byteArrayOutputStream.write(new byte[]{34});
                byteArrayOutputStream.write(new byte[]{0});
                byteArrayOutputStream.write(new byte[]{12});
                byteArrayOutputStream.write(new byte[]{0x02});
                byteArrayOutputStream.write(ByteUtils2.versionToBytes(wifiVersionPath, true));
                File firmwareFilePath = new File(firmwarePath);
                Logger.INSTANCE.info(TAG, "get0x22Cmd firmwarePath file size:" + firmwareFilePath.length());
                // The whole firmware file is read into memory. The byte count of that array, not
                // File.length, is what gets written.
                byte[] fileBytes = ByteUtils2.readFile(firmwareFilePath);
                byteArrayOutputStream.write(ByteUtils2.intToBytesLE(fileBytes.length));//文件大小
                // The CRC16 is byte-swapped here and then written big-endian, so the two steps
                // together set the byte order that is sent.
                short crc16 = ByteUtils2.swapShortBytes(CrcUtils.crc16(fileBytes));
                Logger.INSTANCE.debug(TAG, "get0x22Cmd firmwarePath: " + firmwarePath + ",fileBytes size:" + fileBytes.length + ",crc16:" + crc16);
                byteArrayOutputStream.write(ByteUtils2.shortToBytesBigEndian(crc16)); // 文件的校验
                byteArrayOutputStream.write(new byte[]{(byte) type});
                byteArrayOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // The finally block still closes the stream before this null is returned.
                return null;
            }

        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns everything
        // written.
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] get0x2ECmd(@NotNull byte fileType, int restByteLength, int index, int otaType, byte[] byteArray) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            try {
                byteArrayOutputStream.write(new byte[]{(byte) otaType});
                byteArrayOutputStream.write(new byte[]{46});
                byteArrayOutputStream.write(new byte[]{fileType}); // 这里是文件类型
                // The slice starts at chunk size times index. For example, with restByteLength 100
                // and 250 bytes, indexes 0 and 1 take 0..100 and 100..200, and index 2 starts at
                // 200 and takes the else branch for the last 50 bytes.
                int currentIndex = restByteLength * index;
                byte[] byteArrayTemp;
                // When the slice ends exactly at the array end, the else branch runs and copies
                // the same bytes with the same length.
                if (currentIndex + restByteLength < byteArray.length) {
                    byteArrayTemp = Arrays.copyOfRange(byteArray, currentIndex, currentIndex + restByteLength);
                    // The length byte is a plain cast, so only the low 8 bits survive; for
                    // example, 200 is stored as the Java byte -56, with the same bits.
                    byteArrayOutputStream.write(new byte[]{(byte) restByteLength});
                } else {
                    // last chunk: only the remaining bytes
                    byteArrayTemp = Arrays.copyOfRange(byteArray, currentIndex, byteArray.length);
                    int remaining = byteArray.length - currentIndex;
                    byteArrayOutputStream.write(new byte[]{(byte) remaining});
                }

                byteArrayOutputStream.write(byteArrayTemp);
            } catch (IOException e) {
                // Unlike getOtaUpgradeCmd, an IOException here is only printed, and the bytes
                // written so far are still returned.
                e.printStackTrace();
            }

        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Works like get0x2ECmd, but with code 47 (0x2F), a caller-supplied index array in place of
     * the file-type byte, and a length byte taken from intToBytesLE.
     */
    public static byte[] get0x2FCmd(@NotNull byte[] index, int restByteLength, int packetIndex, int otaType, byte[] byteArray) {
        byte[] arrayTemp;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            try {
                byteArrayOutputStream.write(new byte[]{(byte) otaType});
                byteArrayOutputStream.write(new byte[]{47});
                // The index array is written as given, so its length sets the width of the index
                // field.
                byteArrayOutputStream.write(index);
                int currentIndex = restByteLength * packetIndex;

                if (currentIndex + restByteLength < byteArray.length) {
                    arrayTemp = Arrays.copyOfRange(byteArray, currentIndex, restByteLength + currentIndex);
                } else {
                    // last chunk: only the remaining bytes
                    Logger.INSTANCE.debug(TAG, "get0x2FCmd surplusLength: " + currentIndex);
                    arrayTemp = Arrays.copyOfRange(byteArray, currentIndex, byteArray.length);
                }

                // Only the first byte returned by intToBytesLE is kept, so the length field is a
                // single byte.
                byteArrayOutputStream.write(Arrays.copyOf(ByteUtils2.intToBytesLE(arrayTemp.length), 1));
                byteArrayOutputStream.write(arrayTemp);

                byteArrayOutputStream.flush();

            } catch (IOException | IllegalArgumentException e) {
                // IllegalArgumentException is caught as well; in either case the header bytes
                // written before the failure are returned.
                e.printStackTrace();
            }

        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return byteArrayOutputStream.toByteArray();
    }


    /**
     * Builds a file-info header: otaType, 0x22, 0, 0x2D, 0, then the version bytes, file length,
     * CRC32 and a 32-byte MD5 field.
     */
    public static byte[] getFileInfoCmd(int otaType, String wifiVersionPath, String firmwarePath) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            byteArrayOutputStream.write(new byte[]{(byte) otaType});
            byteArrayOutputStream.write(new byte[]{0x22});
            byteArrayOutputStream.write(new byte[]{0x00});
            byteArrayOutputStream.write(new byte[]{0x2D});
            byteArrayOutputStream.write(0);
            // The version is encoded with false here, where getOtaUpgradeCmd passes true.
            byteArrayOutputStream.write(ByteUtils2.versionToBytes(wifiVersionPath, false));

            File firmwareFilePath = new File(firmwarePath);

            // A missing file returns null, and the header already written is discarded.
            if (!firmwareFilePath.exists()) {
                Logger.INSTANCE.error(TAG, "文件不存在");
                return null;
            }
            File file = new File(firmwarePath);
            byte[] fileBytes = ByteUtils2.readFile(file);
            // The length and CRC use intToBytes here, not the LE variant that getOtaUpgradeCmd
            // uses for the length.
            byteArrayOutputStream.write(ByteUtils2.intToBytes(fileBytes.length));//文件大小

            //文件校验
            CRC32 crc32 = new CRC32();
            crc32.reset();
            crc32.update(fileBytes, 0, fileBytes.length);
            // CRC32.getValue holds a 32-bit value in a long, so the int cast keeps every bit of
            // it.
            byteArrayOutputStream.write(ByteUtils2.intToBytes((int) crc32.getValue()));

            String md5 = FileHasher.computeMd5(firmwareFilePath);
            // copyOfRange truncates or zero-pads, so this field is always exactly 32 bytes;
            // getBytes uses the platform default charset.
            byteArrayOutputStream.write(Arrays.copyOfRange(md5.getBytes(), 0, 32));

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return byteArrayOutputStream.toByteArray();
    }


}
