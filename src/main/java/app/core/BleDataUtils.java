/*
 * Builds and parses the byte frames and hex-string packets exchanged with a device over Bluetooth
 * LE for network provisioning, sessions and data-point control. Several builders share a 4-byte
 * header of message id (bit 0x10 marks encryption), command, packet-number byte and payload
 * length, and parseWifiScanResponse reads that same header back. Other builders use 0xAA-framed
 * command frames with additive checksums, or a body closed by a checksum byte and XOR-masked with
 * its own size. Two pieces of shared state feed the builders: the static regionType, which
 * regionCodeHex turns into the region segment, and a message id persisted in SharedPreferences
 * that nextMsgId advances once per packet set. buildNetConfigPayload and getScanWifiListPayload
 * produce hex payloads that buildNetConfigPackets and buildScanWifiListPackets split into mtu - 4
 * byte chunks behind a header from buildPacketHeader.
 */
package app.core;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.networkconfig.entity.DeviceInfo;
import cn.com.cynoro.networkconfig.enums.DataPointType;
import cn.com.cynoro.networkconfig.enums.MeshDataPointType;
import cn.com.cynoro.networkconfig.enums.PassDataPointType;
import cn.com.cynoro.networkconfig.enums.RegionChannel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙数据帧处理工具
 * 提供各种命令构造、数据解析、数据包封装等功能
 */
public class BleDataUtils {
    public static final String TAG = "BleDataUtils";
    /**
     * Preference key and file name used only by nextMsgId; changing either makes the stored
     * counter read as its default 0, so the next message id starts again at 1.
     */
    public static final String MSG_ID_KEY = "key_jx_net_config_msg_id";
    public static final String PREFS_NAME = "sp_jx_net_config";
    /**
     * Process-wide region setting shared by every caller, starting at the OTHER channel type;
     * setRegionType changes it for all later calls, and regionCodeHex compares it against the AWS
     * type when building the network-config payload.
     */
    public static int regionType = RegionChannel.OTHER.getType();

    public static void setRegionType(int regionType) {
        BleDataUtils.regionType = regionType;
    }

    public static int getRegionType() {
        return regionType;
    }

    /**
     * Each of these three returns a fresh zero-length array on every call, whatever version is
     * passed.
     */
    public static byte[] emptyResponse(int version) {
        return new byte[]{};
    }

    public static byte[] emptyHeader(int version) {
        return new byte[]{};
    }

    public static byte[] emptyPayload(int version) {
        return new byte[]{};
    }

    /**
     * Reads a sequence of tag-length-value records, each one tag byte, one length byte and that
     * many ASCII bytes: tag 0x01 carries the product key and tag 0x02 the device id. For example,
     * 01 03 'A' 'B' 'C' 02 02 'x' 'y' yields product key "ABC" and device id "xy". A repeated tag
     * overwrites the earlier value, and records may come in either order.
     */
    public static DeviceInfo parseDeviceInfo(byte[] deviceInfoBytes) {
        String deviceId = "";
        String productKey = "";
        try {
            // Cloning lets the loop replace tempBytes with shorter slices without touching the
            // caller's array; a null argument throws here and lands in the catch below.
            byte[] tempBytes = deviceInfoBytes.clone(); // 克隆deviceInfoBytes数组
            while (tempBytes != null && tempBytes.length > 0) {
                if (tempBytes[0] == 0x01) {
                    // 产品id提取
                    byte length = tempBytes[1];
                    // The value starts right after the tag and length bytes, at index 2, and spans
                    // the number of bytes given by the length byte.
                    byte[] value = ByteUtils2.copyRange(tempBytes, 2, length);
                    productKey = new String(value, StandardCharsets.US_ASCII);

                    // 1 + 1 + length is the size of the whole record (tag, length, value);
                    // anything left after it is sliced off and parsed as the next record,
                    // otherwise parsing ends.
                    if (tempBytes.length - (1 + 1 + length) > 0) {
                        byte[] remainBytes = ByteUtils2.copyRange(tempBytes, 1 + 1 + length, tempBytes.length - (1 + 1 + length)); // 取剩余字段
                        tempBytes = remainBytes; // 继续循环
                    } else {
                        break; // 没有剩余字段，直接结束循环
                    }
                } else if (tempBytes[0] == 0x02) {
                    // 设备id提取
                    byte length = tempBytes[1];
                    // Same record layout as the product key branch, decoded as US-ASCII into the
                    // device id.
                    byte[] value = ByteUtils2.copyRange(tempBytes, 2, length);
                    deviceId = new String(value, StandardCharsets.US_ASCII); // 使用 US-ASCII 编码解析为 String

                    if (tempBytes.length - (1 + 1 + length) > 0) {
                        byte[] remainBytes = ByteUtils2.copyRange(tempBytes, 1 + 1 + length, tempBytes.length - (1 + 1 + length)); // 取剩余字段
                        tempBytes = remainBytes; // 继续循环
                    } else {
                        break; // 没有剩余字段，直接结束循环
                    }
                } else {
                    // An unknown tag stops parsing, so any records after it are ignored even if
                    // they carry tag 0x01 or 0x02.
                    break; // 遇到未知字段，直接结束循环
                }
            }
        } catch (Exception e) {
            // Any failure, such as a length byte pointing past the end of the array, ends parsing;
            // values already found are kept and the others keep their initial values, so a
            // DeviceInfo is always returned.
            e.printStackTrace();
        }

        Logger.INSTANCE.log("BleDataUtils", "productId : " + productKey + " devId: " + deviceId);
        return new DeviceInfo(productKey, deviceId);
    }

    /**
     * XOR of every byte in the array, for example {0x01, 0x02, 0x04} gives 0x07; an empty array
     * throws ArrayIndexOutOfBoundsException on the first read.
     */
    public static byte xorChecksum(byte[] bytes) {
        byte sum_xor = bytes[0];
        for (int i = 1; i < bytes.length; i++) {
            sum_xor = (byte) (sum_xor ^ bytes[i]);
        }
        return sum_xor;
    }

    /**
     * 构造通用指令帧
     */
    public static byte[] buildCommandFrame(int cmd, int l, int r) {
        // Fixed 7-byte frame: 0xAA, 0x03, cmd, l, r, checksum, 0x55. Each int argument keeps only
        // its low 8 bits when cast to byte.
        byte[] data4 = new byte[7];
        data4[0] = (byte) 0xAA;
        data4[1] = (byte) 0x03;
        data4[2] = (byte) cmd;
        data4[3] = (byte) l;
        data4[4] = (byte) r;
        int sum = 0;
        // The checksum covers indices 1 to 4 as unsigned values and excludes the 0xAA marker; for
        // cmd 1, l 2, r 3 the sum is 3 + 1 + 2 + 3 = 9, so byte 5 is 0x09. Sums above 255 wrap by
        // the modulo.
        for (int i = 1; i <= 4; i++) {
            sum += (data4[i] & 0xFF);
        }
        data4[5] = (byte) (sum % 256);
        data4[6] = (byte) 0x55;
        return data4;
    }

    /**
     * 构造加密数据帧
     */
    public static byte[] buildEncryptedFrame(int packetId) {
        byte[] encryptFrame = null;
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        try {
            // Adding 16 sets bit 0x10, the encryption flag that parseWifiScanResponse tests, while
            // packetId stays in the low nibble as long as it is in 0..15.
            int msgId = packetId + 16;
            byte isEncrypt = (byte) msgId;
            baos2.write(new byte[]{});

            String str_crc12 = HexUtils.bytesToHex(baos2.toByteArray());
            // The checksum is computed over the hex text of the buffer, and only the first byte of
            // the ASCII form of HexUtils.checksumHex's result is appended.
            baos2.write(HexUtils.asciiBytes(HexUtils.checksumHex(str_crc12))[0]);
            // The XOR key is the buffer size cast to a byte, and the same size is written as the
            // header's length byte below, so the header length and the mask key are equal.
            encryptFrame = xorBytes(baos2.toByteArray(), (byte) baos2.size()); //进行加密

            // Header layout is encrypt-flagged message id, command 0x02, packet-number byte 0x00
            // (no splitting), payload length.
            byte[] msgHeader = new byte[]{isEncrypt, 0x02, (byte) 0x00, (byte) baos2.size()};

            baos1.write(msgHeader);
            baos1.write(encryptFrame);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos1.close();
                baos2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read after the
        // finally block; if a write failed, the result holds whatever was written before the
        // failure.
        return baos1.toByteArray();
    }

    /**
     * Returns the 4-byte packet header as 8 hex characters: flags and message id, pt, packed
     * packet numbers, data length. For example msgId 5, encrypted, pt 6, lastPackageNo 1,
     * curPackage 0 and dataLength 19 give 0x15, 0x06, 0x10 and 0x13.
     */
    public static String buildPacketHeader(Context context, int msgId, int lastPackageNo, int curPackage, byte pt, byte dataLength, boolean isEncrypt) {
        StringBuilder sb = new StringBuilder();

        String encryptSbStr = isEncrypt ? "1" : "0";

        StringBuilder msgIdSb = new StringBuilder();
        // msgId
        String numStr = Integer.toBinaryString(msgId);
        int targetLength = 4;
        // The message id is padded to 4 binary digits so it occupies the low nibble; ids from
        // nextMsgId are 1..15 and always fit.
        String output = ByteUtils5.padLeft(numStr, targetLength);
        msgIdSb.append(output);

        StringBuilder encodeTypeSb = new StringBuilder();
        encodeTypeSb.append("000");
        encodeTypeSb.append(encryptSbStr);
        encodeTypeSb.append(msgIdSb);
        String encodeTypeSbStr = encodeTypeSb.toString();
        // The 8-digit binary string is "000", the encrypt bit, then the 4-bit id, so the largest
        // value is 00011111 = 31 and it parses into a signed byte without overflow.
        byte parsedByte = Byte.parseByte(encodeTypeSbStr, 2);
        byte[] bytes = new byte[]{parsedByte};

        sb.append(ByteUtils5.bytesToHex(bytes, false));

        sb.append(ByteUtils5.bytesToHex(new byte[]{(byte) pt}, false));

        // The last packet number goes in the high nibble and the current one in the low nibble, so
        // both must be 0..15 to stay in their own half; lastPackageNo 2 and curPackage 1 give
        // 0x21.
        byte[] curPackByteArray = new byte[]{(byte) ((lastPackageNo << 4) | curPackage)};
        sb.append(ByteUtils5.bytesToHex(curPackByteArray, false));

        sb.append(ByteUtils5.bytesToHex(new byte[]{(byte) dataLength}, false));

        return sb.toString();
    }

    /**
     * Writes into a new array and leaves the input untouched; XOR with the same key twice restores
     * the original bytes, so one call masks and a second call with the same key unmasks.
     */
    public static byte[] xorBytes(byte[] data, byte key) {
        byte[] xorBytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            xorBytes[i] = (byte) (data[i] ^ key);
        }
        return xorBytes;
    }

    public static byte[] buildStringFrame(int cmd, int len, String info) {
        // getBytes uses the platform default charset, so the length byte and the frame size count
        // encoded bytes, not characters.
        byte[] infoBytes = info.getBytes();
        byte[] data5 = new byte[6 + infoBytes.length];

        data5[0] = (byte) 0xAA;
        // The length byte counts cmd, len and the info bytes; above 253 info bytes it wraps when
        // cast to byte.
        data5[1] = (byte) (2 + infoBytes.length);
        data5[2] = (byte) cmd;
        data5[3] = (byte) len;
        int index = 4;
        for (byte b : infoBytes) {
            data5[index++] = b;
        }

        int sum = 0;
        // The checksum sums indices 1 up to length - 3, which is the length byte, cmd, len and the
        // info bytes, leaving out 0xAA and the two trailing slots. For info "ab" the frame is 8
        // bytes and indices 1 to 5 are summed.
        for (int k = 1; k < data5.length - 2; k++) {
            sum += (data5[k] & 0xFF);
        }
        data5[index++] = (byte) (sum % 256);
        data5[index++] = (byte) 0x55;
        return data5;
    }

    /**
     * Rotates a persisted message id through 1..15: a stored 0 or a missing entry yields 1, and a
     * stored 15 yields 16, which resets to 1. Each call advances the counter, so callers should
     * fetch it once per message and reuse it for all of that message's packets.
     */
    public static int nextMsgId(Context context) {
        // 获取SharedPreferences实例
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // 从存储中获取当前消息ID的值，默认为0
        int currentId = prefs.getInt(MSG_ID_KEY, 0);
        // 将消息ID加1
        int nextId = currentId + 1;
        // 检查是否超出 1~15 范围
        if (nextId > 15 || nextId < 1) {
            // Negative values, which can only come from a stored entry outside the sequence, also
            // reset to 1.
            nextId = 1; // 超出范围，重置为1
        }
        // 将更新后的消息ID保存到存储中
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(MSG_ID_KEY, nextId);
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a second call right away already sees the new value.
        editor.apply();
        // 返回新的消息ID
        return nextId;
    }

    /**
     * 获取当前时区名称
     *
     * @return 时区名称字符串，格式为 IANA 时区标识符
     */
    public static String getTimeZoneId() {
        // The default zone id, for example "Asia/Shanghai", is sent as its own segment by
        // buildNetConfigPayload.
        String timeZone = TimeZone.getDefault().getID();
        ULog.d("getTimeZoneName", "getTimeZoneName: " + timeZone);
        return timeZone;
    }

    /**
     * 获取当前时区
     *
     * @return 时区十六进制字符串
     */
    public static String getTimeZoneOffsetHex() {
        // 获取设备本地时区
        TimeZone timeZone = TimeZone.getDefault();
        // 获取时区偏移量（毫秒）
        int rawOffsetInMilliseconds = timeZone.getRawOffset();
        // 转换为秒
        int gmtOffsetInSeconds = rawOffsetInMilliseconds / 1000;
        // 确定是否为正数
        boolean isPositive = gmtOffsetInSeconds > 0;
        // 取绝对值
        long absoluteOffsetInSeconds = Math.abs(gmtOffsetInSeconds);
        // 偏移量为正时添加前缀 “00”，否则添加前缀 “01”
        String sb = (isPositive ? "00" : "01") +
                toEvenHex(absoluteOffsetInSeconds);
        // Uses the raw offset, so daylight saving is not included. Prefix "00" marks a positive
        // offset and "01" anything else, followed by the absolute offset in seconds in even-length
        // hex: +8h is 28800 s = 0x7080, giving "007080"; -5h is 18000 s = 0x4650, giving "014650";
        // a zero offset takes the "01" branch and gives "0100".
        return sb;
    }

    /**
     * Pads Long.toHexString with a leading zero when its length is odd, so the text splits into
     * whole bytes: 255 gives "ff", 256 gives "100" and then "0100", 0 gives "00".
     */
    public static String toEvenHex(long num) {
        // 将数字转换为十六进制字符串
        String hexString = Long.toHexString(num);
        // 字符串长度为奇数时在首位添加零字符，保证转换后的十六进制字符串长度为双数
        if (hexString.length() % 2 == 1) {
            hexString = "0" + hexString;
        }
        return hexString;
    }

    /**
     * On API levels below 26 (Android O) this returns false without checking. Otherwise a local
     * time falling in a gap or overlap is resolved by LocalDateTime.atZone before the zone rules
     * are asked about that instant.
     */
    public static boolean isDaylightSavingTime(LocalDateTime dateTime, ZoneId zoneId) {
        boolean isDaylightSavingsTime = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZonedDateTime zonedDateTime = dateTime.atZone(zoneId);
            ZoneRules rules = zoneId.getRules();
            isDaylightSavingsTime = rules.isDaylightSavings(zonedDateTime.toInstant());
        }

        return isDaylightSavingsTime;
    }

    /**
     * 将字节数组转换为 JSON 字符串
     *
     * @param jsonBytes 包含 JSON 数据的字节数组
     * @return 解析后的 JSON 字符串，失败则返回 null
     */
    public static String bytesToJsonString(byte[] jsonBytes) {
        // Decoding UTF-8 with this String constructor replaces malformed sequences instead of
        // throwing, so the catch is reached only through a null array, which returns null.
        try {
            String jsonStr = new String(jsonBytes, StandardCharsets.UTF_8);
            ULog.d(TAG, "parseWifiScanResponse: JSON string: " + jsonStr);
            return jsonStr;
        } catch (Exception e) {
            ULog.e(TAG, "parseWifiScanResponse: error parsing data: " + e);
            return null;
        }
    }

    /**
     * 解析 Wi-Fi 扫描结果数据帧
     *
     * @param data 数据帧（4 字节帧头 + 有效载荷）
     * @return 有效载荷中的 JSON 字符串，失败则返回 null
     */
    public static String parseWifiScanResponse(byte[] data) {
        // Expects a 4-byte header of flags and message id, command, an unused third byte and
        // payload length, followed by at least that many payload bytes; shorter input returns
        // null.
        if (data != null && data.length >= 4) {
            boolean isEncrypt = false;
            try {
                byte header = data[0];
                // The low nibble is the message id and bit 0x10 the encryption flag, the same
                // layout buildPacketHeader writes; a header byte of 0x15 means message 5,
                // encrypted.
                byte msgId = (byte) (header & 0x0F);
                if ((header & 0x10) != 0) {
                    isEncrypt = true;
                }
                byte cmd = data[1];
                // Masking with 0xFF reads the length as 0..255 rather than a negative byte.
                int payloadLength = data[3] & 0xFF;
                ULog.d(TAG, "parseWifiScanResponse: msgId=" + (int) msgId + ", isEncrypt=" + isEncrypt + ", cmd=0x"
                        + Integer.toHexString(cmd & 0xFF) + ", payloadLength=" + payloadLength);
                int expectedLength = payloadLength + 4;
                // Only missing bytes are rejected; bytes after the declared payload are ignored.
                if (data.length < expectedLength) {
                    ULog.e(TAG, "parseWifiScanResponse: data length mismatch, expected " + expectedLength + ", got " + data.length);
                    return null;
                }
                byte[] payload = ByteUtils2.copyRange(data, 4, payloadLength);
                // Encrypted payloads go through AesUtils.transform with their length as the second
                // argument, matching how buildNetConfigPackets and buildScanWifiListPackets pass
                // each chunk length.
                if (isEncrypt) {
                    // 解密
                    payload = AesUtils.transform(payload, (byte) payloadLength);
                    ULog.d(TAG, "parseWifiScanResponse: decrypted payload: " + ByteUtils5.bytesToHex(payload, true));
                }
                String jsonStr = new String(payload, StandardCharsets.UTF_8);
                ULog.d(TAG, "parseWifiScanResponse: JSON string: " + jsonStr);
                return jsonStr;
            } catch (Exception e) {
                ULog.e(TAG, "parseWifiScanResponse: error parsing data: " + e);
                return null;
            }
        }
        ULog.e(TAG, "parseWifiScanResponse: invalid data length");
        return null;
    }

    /**
     * 将十六进制字符串解析为 Wi-Fi 扫描结果
     *
     * @param hexString 数据帧的十六进制字符串
     * @return JSON 字符串，失败则返回 null
     */
    public static String parseWifiScanResponseFromHex(String hexString) {
        // Null or empty text returns null without logging; a failure while converting hex to bytes
        // is caught, logged and also returns null.
        if (hexString != null && !hexString.isEmpty()) {
            try {
                return parseWifiScanResponse(ByteUtils5.hexToBytes(hexString.replaceAll("", "")));
            } catch (Exception e) {
                ULog.e(TAG, "parseWifiScanResponseFromHex: error parsing hex string" + e);
                return null;
            }
        }
        return null;
    }

    /**
     * 构造通用指令帧
     */
    public static byte[] buildSwitchFrame(int cmd, int l, int m, int r, int x, int y, int z) {
        // Fixed 13-byte frame: 0x55, 0xAA, 0x00, cmd, 0x00, 0x06, six argument bytes, checksum.
        // The sixth byte matches the six data bytes that follow it.
        byte[] data4 = new byte[13];
        data4[0] = (byte) 0x55;
        data4[1] = (byte) 0xAA;
        data4[2] = (byte) 0x00;
        data4[3] = (byte) cmd;
        data4[4] = (byte) 0x00;
        data4[5] = (byte) 0x06;
        data4[6] = (byte) l;
        data4[7] = (byte) m;
        data4[8] = (byte) r;
        data4[9] = (byte) x;
        data4[10] = (byte) y;
        data4[11] = (byte) z;
        int sum = 0;
        // Unlike buildCommandFrame, this checksum covers every byte before it, the 0x55 0xAA lead
        // included. The fixed bytes alone sum to 85 + 170 + 6 = 261, and cmd plus the six values
        // are added before taking the sum modulo 256.
        for (int i = 0; i < data4.length - 1; i++) {
            sum += (data4[i] & 0xFF);
        }
        data4[12] = (byte) (sum % 256);
        return data4;
    }

    /**
     * 检查指定的MAC地址是否与当前的MAC地址相同。
     *
     * @param currMac 当前的MAC地址
     * @param mac     指定的MAC地址
     * @return 如果指定的MAC地址与当前的MAC地址相同，则返回true；否则返回false。
     */
    public static Boolean isSameMac(String currMac, String mac) {
        // Compares MAC addresses while ignoring colons and letter case, so "AA:BB:CC:DD:EE:FF"
        // matches "aabbccddeeff"; null or empty on either side returns false.
        if (TextUtils.isEmpty(currMac) || TextUtils.isEmpty(mac)) {
            return false; // 如果当前地址或指定地址为空，返回false
        }

        // 从当前MAC地址和指定MAC地址中去除冒号，并转换为小写
        String formattedCurrMac = currMac.replaceAll(":", "").toLowerCase(Locale.ROOT);
        // Locale.ROOT keeps lower-casing independent of the device language, so the comparison
        // gives the same answer under every locale.
        String formattedMac = mac.replaceAll(":", "").toLowerCase(Locale.ROOT);

        // 比较当前MAC地址和指定MAC地址是否相同
        return formattedCurrMac.equals(formattedMac);
    }

    /**
     * 编码多个DpPointData对象。
     *
     * @param dataPoints  要编码的DpPointData对象集合
     * @param packageMark 包标记
     * @return 编码后的字节数组，失败则返回 null
     */
    public static byte[] encodeDataPoints(@NonNullParam Map<Integer, DpPointData> dataPoints, byte packageMark) {
        // Writes packageMark, then for each entry the bytes HexUtils.parseBytes makes from the
        // text of its value, in the map's iteration order, with no id, type or length per point.
        // Entries whose parse gives null add nothing. Only IOException is caught, so an exception
        // such as a NullPointerException from a null entry value propagates to the caller.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            stream.write(packageMark);
            // 写入各数据点的值
            for (Map.Entry<Integer, DpPointData> entry : dataPoints.entrySet()) {
                byte[] value = HexUtils.parseBytes(String.valueOf(entry.getValue().getDpValue()));
                if (value != null)
                    stream.write(value);
            }
            // Returning inside try still runs the finally block, which closes the stream after the
            // array has been taken.
            return stream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 按 Mesh 数据点类型编码多个DpPointData对象。
     *
     * @param dataPoints  要编码的DpPointData对象集合
     * @param packageMark 包标记
     * @param meshFlag    写在包标记之后的字节
     * @return 编码后的字节数组，失败则返回 null
     */
    public static byte[] encodeMeshDataPoints(@NonNullParam Map<Integer, DpPointData> dataPoints, byte packageMark, int meshFlag) {
        // Writes packageMark and meshFlag, then for each entry an id byte, a type byte from
        // MeshDataPointType and a value whose encoding depends on the type. An entry whose type
        // matches none of the branches contributes only its id byte. Any exception during encoding
        // returns null rather than a partial array.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            stream.write(packageMark);
            stream.write(new byte[]{});
            // OutputStream.write(int) keeps only the low 8 bits, so meshFlag must fit in 0..255 to
            // be sent unchanged.
            stream.write(meshFlag);
            for (Map.Entry<Integer, DpPointData> entry : dataPoints.entrySet()) {
                DpPointData pointBean = entry.getValue();
                stream.write(pointBean.readDpId());
                String type = pointBean.getDpType();
                if (MeshDataPointType.BOOLEAN.getType().equalsIgnoreCase(type)
                        || MeshDataPointType.Enum.getType().equalsIgnoreCase(type)
                        || MeshDataPointType.BYTE.getType().equalsIgnoreCase(type)) {
                    // 单字节类型
                    if (MeshDataPointType.BOOLEAN.getType().equalsIgnoreCase(type)) {
                        stream.write(MeshDataPointType.BOOLEAN.getValue());
                    } else if (MeshDataPointType.Enum.getType().equalsIgnoreCase(type)) {
                        stream.write(MeshDataPointType.Enum.getValue());
                    } else {
                        stream.write(MeshDataPointType.BYTE.getValue());
                    }
                    // The single-byte types need value text that is a decimal number in -128..127;
                    // anything else throws NumberFormatException and the method returns null.
                    stream.write(Byte.parseByte(String.valueOf(pointBean.getDpValue())));
                } else if (MeshDataPointType.INT.getType().equalsIgnoreCase(type)
                        || MeshDataPointType.SHORT.getType().equalsIgnoreCase(type)) {
                    // 两字节类型
                    if (MeshDataPointType.INT.getType().equalsIgnoreCase(type)) {
                        stream.write(MeshDataPointType.INT.getValue());
                    } else {
                        stream.write(MeshDataPointType.SHORT.getValue());
                    }
                    // The value must be an Integer and is cut to 16 bits before being written
                    // big-endian, so 70000 (0x11170) is sent as 0x1170 = 4464.
                    stream.write(ByteUtils2.shortToBytesBE((short) ((Integer) pointBean.getDpValue()).intValue()));
                } else if (MeshDataPointType.STRING.getType().equalsIgnoreCase(type)
                        || MeshDataPointType.RAW.getType().equalsIgnoreCase(type)) {
                    // 变长类型：长度 + 数据
                    if (MeshDataPointType.STRING.getType().equalsIgnoreCase(type)) {
                        stream.write(MeshDataPointType.STRING.getValue());
                    } else {
                        stream.write(MeshDataPointType.RAW.getValue());
                    }
                    byte[] byteData = ByteUtils5.valueToBytes((String) pointBean.getDpValue());
                    // The length prefix goes through write(int), so only its low 8 bits are kept:
                    // a 300-byte value is announced as 44 while all 300 bytes follow.
                    stream.write(byteData.length);
                    stream.write(byteData);
                } else if (MeshDataPointType.LONG.getType().equalsIgnoreCase(type)) {
                    stream.write(MeshDataPointType.LONG.getValue());
                    // A Long value is narrowed to int, keeping its low 32 bits, before
                    // ByteUtils2.intToByteArray.
                    stream.write(ByteUtils2.intToByteArray((int) ((Long) pointBean.getDpValue()).longValue()));
                } else if (MeshDataPointType.FLOAT.getType().equalsIgnoreCase(type)) {
                    stream.write(MeshDataPointType.FLOAT.getValue());
                    // Writes the characters of Float.toHexString, applied to the float's int bit
                    // pattern, as default-charset text bytes rather than the 4 raw bytes; the
                    // DOUBLE branch does the same with Double.toHexString.
                    stream.write(Float.toHexString(Float.floatToIntBits(((Float) pointBean.getDpValue()).floatValue())).getBytes());
                } else if (MeshDataPointType.DOUBLE.getType().equalsIgnoreCase(type)) {
                    stream.write(MeshDataPointType.DOUBLE.getValue());
                    stream.write(Double.toHexString(Double.doubleToLongBits(((Double) pointBean.getDpValue()).doubleValue())).getBytes());
                }
            }
            return stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            // Catching Exception here also covers ClassCastException and NumberFormatException
            // from values whose type does not match their declared type.
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 构造会话指令数据包。
     *
     * @param messageId     消息ID
     * @param isEncrypt     为 true 时只发送空载荷
     * @param payloadString 包含 session_key、session_id 的 JSON 字符串
     * @return 封装后的字节数组
     */
    public static byte[] buildSessionCommand(int messageId, boolean isEncrypt, String payloadString) {
        // Builds a single frame with header messageId, 0x10, 0x00, payload length. When isEncrypt
        // is false the payload is the session key and id records from buildSessionPayload. When it
        // is true only the header is sent, and its length byte reads the size of the still-empty
        // body.
        ByteArrayOutputStream sendBuffer = new ByteArrayOutputStream();
        ByteArrayOutputStream recvBuffer = new ByteArrayOutputStream();
        try {
            byte[] sendMessageHeader = new byte[4];
            sendMessageHeader[0] = (byte) messageId;
            sendMessageHeader[1] = (byte) 0x10;
            sendMessageHeader[2] = (byte) 0x00;

            recvBuffer.write(new byte[]{}); //recvBuffer添加 payload

            if (!isEncrypt) {
                JsonHelper jsonHelper = JsonHelper.INSTANCE;
                JSONObject jsonObject = jsonHelper.parseObject(payloadString);
                try {
                    int sessionKey = jsonObject.getInt("session_key");
                    long sessionId = Long.parseLong(jsonObject.getString("session_id"));
                    // product_Id is read only to require its presence: if it, session_key or
                    // session_id is missing, the JSONException is caught before anything reaches
                    // sendBuffer and the method returns an empty array. A session_id that is not a
                    // decimal long throws NumberFormatException, which neither catch handles.
                    jsonObject.getString("product_Id");

                    byte[] sessionData = buildSessionPayload(sessionKey, sessionId);
                    recvBuffer.write(sessionData);
                    // The length byte is set only after the payload is complete, so it equals the
                    // exact body size.
                    sendMessageHeader[3] = (byte) recvBuffer.size();
                    sendBuffer.write(sendMessageHeader);
                    sendBuffer.write(recvBuffer.toByteArray());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                sendMessageHeader[3] = (byte) recvBuffer.size();
                sendBuffer.write(sendMessageHeader);
                sendBuffer.write(recvBuffer.toByteArray());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                sendBuffer.close();
                recvBuffer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sendBuffer.toByteArray();
    }

    /**
     * Builds header messageId, 18 (0x12), 0x00, body length, then the fixed three-byte prefix {1,
     * 1, 1}, then the key and id records from buildSessionPayload.
     */
    public static byte[] buildSessionPacket(int messageId, int sessionKey, String productId, String deviceId, long sessionId) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try {
            byte msgByte = (byte) messageId;
            byte[] sessionData = buildSessionPayload(sessionKey, sessionId);
            byte[] prefix = new byte[]{1, 1, 1};
            // The length byte counts the three prefix bytes plus the session records.
            byte[] header = new byte[]{msgByte, (byte) 18, (byte) 0, (byte) (sessionData.length + prefix.length)};
            stream.write(header);
            stream.write(prefix);
            stream.write(sessionData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return stream.toByteArray();
    }

    /**
     * Emits two tag-length-value records: tag 0x02 with the 4-byte key, then tag 0x03 with the id
     * bytes and their actual count as the length byte.
     */
    public static byte[] buildSessionPayload(int key, long id) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ByteArrayOutputStream keyData = new ByteArrayOutputStream();
        ByteArrayOutputStream idData = new ByteArrayOutputStream();
        try {
            keyData.write(0x02); // 写入密钥字段标记
            keyData.write(0x04); // 写入密钥长度
            // The length byte is the constant 4 rather than a count, so ByteUtils2.intToBytes is
            // expected to return exactly 4 bytes.
            keyData.write(ByteUtils2.intToBytes(key)); // 写入密钥值

            byte[] idBytes = ByteUtils2.longToBytes(id); // 将 long 值转换为字节数组
            idData.write(0x03); // 写入 ID 字段标记
            idData.write(idBytes.length); // 写入 ID 长度
            idData.write(idBytes); // 写入 ID 值

            output.write(keyData.toByteArray()); // 写入密钥数据
            output.write(idData.toByteArray());  // 写入 ID 数据
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
                keyData.close();
                idData.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return output.toByteArray();
    }

    public static boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on devices without Bluetooth, which is reported as
        // disabled rather than throwing.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Returns the region value byte used by buildNetConfigPayload's 05 01 segment: "03" when the
     * shared regionType equals the AWS channel type, otherwise "00". The check argument plays no
     * part in the choice.
     */
    public static String regionCodeHex(Boolean check) {
        int checkType = RegionChannel.AWS.getType();
        String checkTypeStr;
        if (BleDataUtils.getRegionType() == checkType) {
            checkTypeStr = "03";
        } else {
            checkTypeStr = "00";
        }
        return checkTypeStr;
    }

    /**
     * 获取 Wi-Fi 扫描列表的 payload
     *
     * @param isDeviceSide true 时 payload 为 "01"，false 时 payload 为 "02"
     * @param check        未使用
     * @return String
     */
    public static String getScanWifiListPayload(Boolean isDeviceSide, Boolean check) {
        // The three permission checks only feed the debug log; the result depends on isDeviceSide
        // alone ("01" or "02"), and a null isDeviceSide throws when unboxed.
        StringBuilder payload = new StringBuilder();

        // 检查权限
        CacheHolder.SharedPrefsUtils cacheHolder = CacheHolder.INSTANCE;
        boolean hasFinePermission = ContextCompat.checkSelfPermission(cacheHolder.getApplication().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasWifiPermission = ContextCompat.checkSelfPermission(cacheHolder.getApplication().getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarsePermission = ContextCompat.checkSelfPermission(cacheHolder.getApplication().getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        ULog.d(TAG, "getNetConfigMsgPayload permission hasFinePermission: " + hasFinePermission + ",hasWifiPermission: " + hasWifiPermission + ",hasCoarsePermission: " + hasCoarsePermission);

        if (isDeviceSide) {
            payload.append("01");
        } else {
            payload.append("02");
        }

        ULog.d(TAG, "getDeviceScanWifiListPayload payload: " + ByteUtils5.formatHex(payload.toString()));
        return payload.toString();
    }

    /**
     * 构造标准协议蓝牙数据包
     *
     * @param isEncrypt  数据包是否加密
     * @param messageId  消息类型
     * @param dataPoints 数据点集合
     * @return 标准协议蓝牙数据包
     */
    public static List<byte[]> buildStandardBleCmd(boolean isEncrypt, int messageId, HashMap<Integer, DpPointData> dataPoints) {
        // Body layout is 0x01, 2-byte big-endian length, data-point records (id, type, 2-byte
        // length, value), then one checksum byte, XOR-masked with the body size when encrypted. It
        // is returned in a single packet when header plus body fit in 128 bytes, otherwise split
        // into 128-byte chunks, each behind a copy of the header. Any exception is logged with the
        // data points, and the list built so far is returned, possibly empty.
        List<byte[]> data = new ArrayList<>();
        ByteArrayOutputStream ra = new ByteArrayOutputStream();
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        try {
            byte[] messageHeader;

            messageHeader = new byte[4];
            if (isEncrypt) {
                // Adding 16 sets bit 0x10 to mark the frame as encrypted; messageId stays in the
                // low nibble when it is 0..15.
                messageHeader[0] = (byte) (messageId + 16);
            } else {
                messageHeader[0] = (byte) messageId;
            }
            messageHeader[1] = (byte) 0x02;//cmd 指令

            ra.write(0x01);

            for (Integer integer : dataPoints.keySet()) {
                Logger.INSTANCE.log(TAG, integer + ":" + dataPoints.get(integer));
                DpPointData pointBean = dataPoints.get(integer);
                int id = pointBean.readDpId();
                Object value = pointBean.getDpValue();
                String type = pointBean.getDpType();

                os.write((byte) id);
                if (DataPointType.BOOLEAN.getType().equals(type)) {
                    os.write(DataPointType.BOOLEAN.getValue());
                    os.write(ByteUtils2.shortToBytesBE((short) 1));
                    // Values may arrive as Boolean (true 1, false 0), as decimal text, or as a
                    // boxed Integer; any other type fails the cast and ends the method through the
                    // catch.
                    os.write((byte) (value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value instanceof String ? Integer.parseInt((String) value) : (int) value));
                } else if (DataPointType.INT.getType().equals(type)) {
                    os.write(DataPointType.INT.getValue());
                    os.write(ByteUtils2.shortToBytesBE((short) 4));
                    // INT and ENUM both take 4 bytes here, while buildPassThroughCmd sends ENUM as
                    // a single byte.
                    os.write(ByteUtils2.intToBytes(value instanceof String ? Integer.parseInt((String) value) : (int) value));
                } else if (DataPointType.ENUM.getType().equals(type)) {
                    os.write(DataPointType.ENUM.getValue());
                    os.write(ByteUtils2.shortToBytesBE((short) 4));
                    os.write(ByteUtils2.intToBytes(value instanceof String ? Integer.parseInt((String) value) : (int) value));
                } else if (DataPointType.RAW.getType().equals(type) || DataPointType.STRING.getType().equals(type)) {
                    if (DataPointType.RAW.getType().equals(type)) {
                        os.write(DataPointType.RAW.getValue());
                    } else if (DataPointType.STRING.getType().equals(type)) {
                        os.write(DataPointType.STRING.getValue());
                    }
                    byte[] byteData = HexUtils.asciiBytes(String.valueOf(value));
                    // Text and raw values are converted by HexUtils.asciiBytes, and their byte
                    // count is sent as a 16-bit big-endian length.
                    os.write(ByteUtils2.shortToBytesBE((short) byteData.length));
                    os.write(byteData);
                }
            }

            // 追加 有效载荷长度及有效载荷
            ra.write(ByteUtils2.shortToBytesBE((short) os.size()));
            ra.write(os.toByteArray());

            // 校验
            String str_crc12 = HexUtils.bytesToHex(ra.toByteArray());
            // The checksum is computed over the hex text of everything so far, 0x01 and the length
            // included, and only the first byte of its ASCII form is appended.
            ra.write(HexUtils.asciiBytes(HexUtils.checksumHex(str_crc12))[0]);

            byte[] recvBuffer;
            if (isEncrypt) {
                ULog.e(TAG, "standardBlePhyModelSendCmd方法,异或前数据Payload：" + HexUtils.bytesToHex(ra.toByteArray()));
                // The mask key is the body size cast to byte; bodies over 255 bytes use only the
                // low 8 bits of that size as the key.
                recvBuffer = xorBytes(ra.toByteArray(), (byte) ra.size()); //进行加密
            } else {
                recvBuffer = ra.toByteArray();
            }

            // 分包
            // 总有效负载长度
            int totalPayloadLength = ra.toByteArray().length;

            // xorBytes keeps the length, so the unmasked size equals recvBuffer's size; the byte
            // cast is safe in the single-packet path, where the body is at most 124 bytes.
            byte originalDataLength = (byte) totalPayloadLength;
            int dataLength = 4 + recvBuffer.length;
            // The 128-byte limit here includes the 4-byte header, while each split chunk below
            // carries up to 128 payload bytes plus its header.
            if (dataLength <= 128) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    // Packet-number byte 0x00 means the message is not split.
                    messageHeader[2] = (byte) 0x00;  // 包序号，无分包时设置为 0x00
                    messageHeader[3] = originalDataLength; // 有效载荷长度

                    baos.write(messageHeader);
                    baos.write(recvBuffer);

                    byte[] mPayload = baos.toByteArray();
                    data.add(mPayload);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    baos.close();
                }
                return data;
            }

            // Example: a 300-byte body gives 300 / 128 = 2 with remainder 44, so 3 packets;
            // maxPackets becomes 2 and the chunks are [0, 128), [128, 256) and [256, 300), with
            // length bytes 128, 128 and 44.
            int currentPosition = 0;
            while (currentPosition < recvBuffer.length) {
                int remainingBytes = recvBuffer.length - currentPosition;
                int maxPayloadSize = 128; // 最大有效载荷长度

                // 计算分包的最大序号和总数
                int maxPackets = remainingBytes / maxPayloadSize;
                if (remainingBytes % maxPayloadSize > 0) {
                    maxPackets += 1;  // 需要为最后不足 maxPayloadSize 的数据分配一个包
                }
                // maxPackets now holds the highest packet index, not a count, capped at 15 so it
                // fits the header nibble.
                maxPackets = Math.min(maxPackets - 1, 15);  // 最大序号限制在 15

                // 从序号 0 开始，逐个创建分包
                for (int packetIndex = 0; packetIndex <= maxPackets; packetIndex++) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // ByteUtils2.packNibbles combines the highest index and the current index into
                    // the header's third byte, the same high/low nibble split buildPacketHeader
                    // uses.
                    messageHeader[2] = (byte) ByteUtils2.packNibbles(maxPackets, packetIndex)[0];  // 包序号

                    // 计算当前包的有效负载起始和结束位置
                    int payloadStart = packetIndex * maxPayloadSize;
                    int payloadEnd = payloadStart + maxPayloadSize;
                    byte[] payload;

                    // 如果当前包是最后一个包，确保不超出总长度
                    if (payloadEnd < recvBuffer.length) {
                        // Every chunk except the last is exactly 128 bytes, which the cast stores
                        // as 0x80 in the length byte.
                        payload = Arrays.copyOfRange(recvBuffer, payloadStart, payloadEnd);
                        messageHeader[3] = (byte) maxPayloadSize;  // 有效载荷长度
                    } else {
                        payload = Arrays.copyOfRange(recvBuffer, payloadStart, recvBuffer.length);
                        // The last chunk's length is whatever remains, from 1 to 128 bytes.
                        messageHeader[3] = (byte) (recvBuffer.length - payloadStart);  // 有效载荷长度
                    }

                    // 更新当前位置
                    currentPosition += payload.length;

                    // 写入包头和有效载荷
                    baos.write(messageHeader);
                    // ByteArrayOutputStream copies the header bytes as they are written, so
                    // changing messageHeader for the next packet does not alter packets already
                    // added.
                    baos.write(payload);

                    // 将当前包添加到结果列表中
                    data.add(baos.toByteArray());
                }
            }

        } catch (Exception e) {
            // GsonUtils.formatString serialises the whole data-point map into the log to show
            // which point failed to encode.
            ULog.e(TAG, "" + GsonUtils.formatString(dataPoints));
            ULog.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                ra.close();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    /**
     * Builds a single unsplit, headerless body: order byte 0x00, messageId as command byte, 2-byte
     * big-endian length, data-point records, checksum byte, XOR-masked with its size when
     * encrypted. Value conversion matches buildStandardBleCmd except for ENUM width. On failure
     * the exception is logged and an empty list is returned.
     */
    public static List<byte[]> buildPassThroughCmd(boolean isEncrypt, int messageId, HashMap<Integer, DpPointData> dataPoints) {
        List<byte[]> data = new ArrayList<>();
        ByteArrayOutputStream ra = new ByteArrayOutputStream();
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        try {
            byte[] order_no_c, cmd_c;

            order_no_c = new byte[]{0x00};

            cmd_c = new byte[]{(byte) messageId};

            ra.write(new byte[]{});

            ra.write(order_no_c);

            ra.write(cmd_c);

            for (Integer integer : dataPoints.keySet()) {
                Logger.INSTANCE.log(TAG, integer + ":" + dataPoints.get(integer));
                DpPointData pointBean = dataPoints.get(integer);
                int id = pointBean.readDpId();
                Object value = pointBean.getDpValue();
                String type = pointBean.getDpType();

                os.write((byte) id);
                if (PassDataPointType.BOOLEAN.getType().equals(type)) {
                    os.write(PassDataPointType.BOOLEAN.getValue());
                    os.write(ByteUtils2.shortToBytesBE((short) 1));
                    int intValue;
                    if (value instanceof String)
                        intValue = Integer.parseInt((String) value);
                    else if (value instanceof Boolean)
                        intValue = (boolean) value ? 1 : 0;
                    else intValue = (int) value;
                    // Values may be decimal text, Boolean or a boxed Integer; only the low 8 bits
                    // of the result are sent.
                    os.write((byte) intValue);
                } else if (PassDataPointType.INT.getType().equals(type)) {
                    os.write(PassDataPointType.INT.getValue());
                    os.write(ByteUtils2.shortToBytesBE((short) 4));
                    os.write(ByteUtils2.intToBytes(value instanceof String ? Integer.parseInt((String) value) : (int) value));
                } else if (PassDataPointType.ENUM.getType().equals(type)) {
                    os.write(PassDataPointType.ENUM.getValue());
                    // ENUM is declared and written as one byte here, so values above 255 lose
                    // their high bits.
                    os.write(ByteUtils2.shortToBytesBE((short) 1));
                    os.write((byte) (value instanceof String ? Integer.parseInt((String) value) : (int) value));
                } else if (PassDataPointType.RAW.getType().equals(type) || PassDataPointType.STRING.getType().equals(type)) {
                    if (PassDataPointType.RAW.getType().equals(type)) {
                        os.write(PassDataPointType.RAW.getValue());
                    } else if (PassDataPointType.STRING.getType().equals(type)) {
                        os.write(PassDataPointType.STRING.getValue());
                    }
                    byte[] byteData = HexUtils.asciiBytes(String.valueOf(value));
                    os.write(ByteUtils2.shortToBytesBE((short) byteData.length));
                    os.write(byteData);
                }
            }

            // 追加 有效载荷长度及有效载荷
            ra.write(ByteUtils2.shortToBytesBE((short) os.size()));
            ra.write(os.toByteArray());

            // 校验
            String str_crc12 = HexUtils.bytesToHex(ra.toByteArray());
            // Same checksum rule as buildStandardBleCmd: computed over the hex text of the body so
            // far, first ASCII byte of the result appended.
            ra.write(HexUtils.asciiBytes(HexUtils.checksumHex(str_crc12))[0]);

            byte[] payload;
            if (isEncrypt) {
                ULog.e(TAG, "standardPassBlePhyModelSendCmd方法,异或前数据Payload：" + HexUtils.bytesToHex(ra.toByteArray()));
                payload = xorBytes(ra.toByteArray(), (byte) ra.size()); //进行加密
            } else {
                payload = ra.toByteArray();
            }

            // The list always holds at most one entry, so callers can treat it like
            // buildStandardBleCmd's result without splitting.
            data.add(payload);

        } catch (Exception e) {
            ULog.e(TAG, "" + GsonUtils.formatString(dataPoints));
            ULog.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                ra.close();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    /**
     * Returns a hex string of tag-length-value segments in this order: SSID (01), password (02),
     * BSSID, token (04), time-zone offset (06), zone id, region (05 01), Cat1 flag (09 01). Each
     * length byte is half the value's hex length, padded to two characters. When network is true
     * the SSID, password and BSSID segments are dropped; the result always carries at least the
     * region and Cat1 segments.
     */
    public static String buildNetConfigPayload(String message, String bssid, String password, String token, Boolean check, Boolean network) {

        String deviceScanCmdPayload = "";
        String wifiSSID = message;
        String wifiBssId = bssid;
        String wifiPassword = password;
        // Null or empty inputs are normalised so the later length and hex-conversion calls never
        // see null.
        if (TextUtils.isEmpty(message)) {
            wifiSSID = "";
        }

        if (TextUtils.isEmpty(wifiBssId)) {
            wifiBssId = "";
        }

        if (TextUtils.isEmpty(password)) {
            wifiPassword = "";
        }

        String wifiToken = "";
        if (!TextUtils.isEmpty(token)) {
            wifiToken = token;
        }
        // The token is written to the log only as a mask, never in clear text.
        ULog.d(TAG, "getNetConfigMsgPayload token:" + (TextUtils.isEmpty(wifiToken) ? "" : "***"));

        int wifiSSIDLen = wifiSSID.length();
        int wifiPasswordLen = wifiPassword.length();
        int wifiBssIdLen = wifiBssId.length();
        int tokenLen = wifiToken.length();

        StringBuilder ssidCmdPayload = new StringBuilder();
        String tag = "01";
        String mHexStringBssid = ByteUtils5.stringToHex(wifiSSID).toUpperCase(Locale.ROOT);

        ssidCmdPayload.append(tag);
        // An SSID whose hex form has 8 characters gets length 4 in hex, padded to two characters;
        // values above 255 bytes need three hex digits and would spill past the one-byte length
        // field.
        ssidCmdPayload.append(ByteUtils5.padLeft(Integer.toHexString(mHexStringBssid.length() / 2), 2));
        ssidCmdPayload.append(mHexStringBssid);

        ULog.d(TAG, "getNetConfigMsgPayload ssidHex:" + ssidCmdPayload + ",asciiSSIDHex:" + mHexStringBssid);

        String mHexStringPwd = ByteUtils5.stringToHex(wifiPassword).toUpperCase(Locale.ROOT);
        StringBuilder passwordCmdPayload = new StringBuilder();
        passwordCmdPayload.append("02");
        passwordCmdPayload.append(ByteUtils5.padLeft(Integer.toHexString(mHexStringPwd.length() / 2), 2));
        passwordCmdPayload.append(mHexStringPwd);

        // The BSSID segment, tag and length included, comes whole from
        // BssidUtils.buildNetConfigBssidSegment.
        String wifiBssIdPayload = BssidUtils.buildNetConfigBssidSegment(null, wifiBssId);
        ULog.d(TAG, "getNetConfigMsgPayload bssidHex:" + wifiBssIdPayload);

        String asciiToken = ByteUtils5.stringToHex(wifiToken).toUpperCase(Locale.ROOT);
        StringBuilder tokenCmdPayload = new StringBuilder();
        tokenCmdPayload.append("04");
        tokenCmdPayload.append(ByteUtils5.padLeft(Integer.toHexString(asciiToken.length() / 2), 2));
        tokenCmdPayload.append(asciiToken);
        // A null or empty token drops the 04 segment entirely instead of sending a zero-length
        // one.
        if (TextUtils.isEmpty(token)) {
            tokenCmdPayload = new StringBuilder();
        }

        StringBuilder regionCmdPayload = new StringBuilder();
        String regionTag = "05";
        regionCmdPayload.append(regionTag);
        regionCmdPayload.append("01");
        // regionCodeHex reads the shared regionType, so setRegionType must run before this call
        // for the chosen region to be sent.
        regionCmdPayload.append(regionCodeHex(check));
        ULog.d(TAG, "getNetConfigMsgPayload regionId:" + regionCmdPayload);

        StringBuilder isCat1CmdPayload = new StringBuilder();
        String isCat1Tag = "09";
        isCat1CmdPayload.append(isCat1Tag);
        isCat1CmdPayload.append("01");
        // 如果是CAT1 为01 不是CAT1为00
        ULog.d(TAG, "getNetConfigMsgPayload isCat1:" + network);
        // Cat1 flag value 01 when network is true, 00 otherwise; a null network throws on unboxing
        // here.
        String isCat1Str = network ? "01" : "00";
        isCat1CmdPayload.append(isCat1Str);
        ULog.d(TAG, "configNetworkType: " + isCat1CmdPayload);

        String networkType = "";

        ULog.d(TAG, "getNetConfigMsgPayload network:" + networkType);
        String wifiBssIdCmd = wifiBssIdPayload;
        String wifiSSIDCmd = ssidCmdPayload.toString();
        String wifiPasswordCmd = passwordCmdPayload.toString();
        String wifiTokenCmd = tokenCmdPayload.toString();
        // CAT1 不发送 SSID、密码和 BSSID
        if (network) {
            // For Cat1 devices the token, time-zone, region and Cat1 segments are still sent; only
            // the Wi-Fi credentials are left out.
            wifiSSIDCmd = "";
            wifiPasswordCmd = "";
            wifiBssIdCmd = "";
        }

        //时区偏移
        String timeZone = getTimeZoneOffsetHex();
        Math.min(timeZone.length() / 2, 4);
        // The offset string from getTimeZoneOffsetHex, such as "007080", is hex-encoded again as
        // text by ByteUtils5.stringToHex, and the length byte counts half of the resulting hex
        // characters.
        String asciiTimeZoneHex = ByteUtils5.stringToHex(timeZone).toUpperCase(Locale.ROOT);
        StringBuilder timeZoneCmdPayload = new StringBuilder();
        String TimeZoneTag = "06";
        String mHexStringTimeZone_len = ByteUtils5.padLeft(Integer.toHexString(asciiTimeZoneHex.length() / 2), 2);
        timeZoneCmdPayload.append(TimeZoneTag);
        timeZoneCmdPayload.append(mHexStringTimeZone_len);
        timeZoneCmdPayload.append(asciiTimeZoneHex);
        ULog.d(TAG, "timeZoneHex: " + timeZone);
        ULog.d(TAG, "asciiTimeZoneHex: " + asciiTimeZoneHex);
        ULog.d(TAG, "TimeZoneHex: " + timeZoneCmdPayload);

        //时区名称
        String asciiTimeZoneNameHex = ByteUtils5.stringToHex(getTimeZoneId()).toUpperCase(Locale.ROOT);
        StringBuilder timeZoneNameCmdPayload = new StringBuilder();
        String TimeZoneNameTag = "";
        // The zone id from getTimeZoneId is encoded the same way as the offset, length followed by
        // its hex text.
        String mHexStringTimeZoneName_len = ByteUtils5.padLeft(Integer.toHexString(asciiTimeZoneNameHex.length() / 2), 2);
        timeZoneNameCmdPayload.append(TimeZoneNameTag);
        timeZoneNameCmdPayload.append(mHexStringTimeZoneName_len);
        timeZoneNameCmdPayload.append(asciiTimeZoneNameHex);
        ULog.d(TAG, "getNetConfigMsgPayload asciiTimeZoneNameHex:" + asciiTimeZoneNameHex + ",timeZoneNameHex:" + timeZoneNameCmdPayload);

        StringBuilder mPayload = new StringBuilder();
        // The segments are appended in a fixed order.
        mPayload.append(wifiSSIDCmd);
        mPayload.append(wifiPasswordCmd);
        mPayload.append(wifiBssIdCmd);
        mPayload.append(wifiTokenCmd);
        mPayload.append(timeZoneCmdPayload);
        mPayload.append(timeZoneNameCmdPayload);
        mPayload.append("");
        mPayload.append(regionCmdPayload);

        //Cat1  配网时传入：用来区分WiFi或者4G_CAT1通信制式
        mPayload.append("");
        mPayload.append(isCat1CmdPayload);
        String string = mPayload.toString();
        ULog.d(TAG, "getNetConfigMsgPayload string length: " + string.length());
        ULog.d(TAG, "getNetConfigMsgPayload payload bytes: " + string.length() / 2);
        deviceScanCmdPayload = string;

        return deviceScanCmdPayload;
    }

    /**
     * Splits the network-config payload into hex packets of at most mtu - 4 bytes each, leaving
     * room for the 4-byte header from buildPacketHeader with pt 6. All packets share one message
     * id from nextMsgId, so each call advances the persisted counter once. Example: mtu 23 gives
     * 19 bytes per packet, and a 45-byte payload gives lastPackageNo 44 / 19 = 2 and chunks of 19,
     * 19 and 7 bytes numbered 0, 1 and 2.
     */
    public static List<String> buildNetConfigPackets(Context context, String message, String bssid, String password, String token, boolean isEncrypt, int mtu, Boolean check, Boolean isCat1) {
        String payload = buildNetConfigPayload(message, bssid, password, token, check, isCat1);
        List<String> packets = new ArrayList<>();
        int blePayloadSize = mtu - 4;
        int msgId = nextMsgId(context);
        int length = payload.length() / 2;
        // lastPackageNo is the index of the final packet and is written into the header's high
        // nibble, so the payload must fit in 16 packets.
        int lastPackageNo = (length - 1) / blePayloadSize;

        for (int curpac = 0; payload.length() > 0; ++curpac) {
            Logger logger = Logger.INSTANCE;
            logger.log(TAG, "lastPackageNo: " + lastPackageNo + " curpac: " + curpac);

            // Each chunk length, in bytes, is the smaller of the remaining payload and the
            // per-packet capacity.
            byte length1 = (byte) Math.min(payload.length() / 2, blePayloadSize);
            // 封装数据包
            String head = buildPacketHeader(context, msgId, lastPackageNo, curpac, (byte) 6, length1, isEncrypt);

            // Two hex characters make one byte, so the chunk is taken as length1 * 2 characters.
            String payloadSplitStr = payload.substring(0, length1 * 2);
            if (isEncrypt) {
                // 加密
                byte[] payloadBytes = ByteUtils5.hexToBytes(payloadSplitStr);
                // Only the chunk is encrypted, and the header has already recorded the unencrypted
                // chunk length and the encrypt bit.
                byte[] encrypt = AesUtils.transform(payloadBytes, length1);
                payloadSplitStr = ByteUtils5.bytesToHex(encrypt, false);
                logger.log(TAG, "加密 payload length: " + payload.length());
            }
            String mPayload = head + payloadSplitStr;
            packets.add(mPayload);

            // For the last chunk length1 * 2 equals the remaining length, which is greater than
            // length - 1, so the loop ends; otherwise the consumed characters are cut off.
            if (length1 * 2 > payload.length() - 1) {
                payload = "";
            } else {
                payload = payload.substring(length1 * 2);
            }
        }

        return packets;
    }

    /**
     * Builds the scan request packets with pt 8 from the one-byte payload of
     * getScanWifiListPayload, using the same header and chunking as buildNetConfigPackets.
     * Example: message id 3, unencrypted, device side gives header 03 08 00 01 followed by payload
     * 01. The do-while emits at least one packet even for an empty payload.
     */
    public static List<String> buildScanWifiListPackets(Context context, Boolean isDeviceSide, boolean isEncrypt, int mtu) {
        // isEncrypt fills the check parameter, and the returned payload depends only on
        // isDeviceSide.
        String payload = getScanWifiListPayload(isDeviceSide, isEncrypt);
        List<String> packets = new ArrayList<>();
        int blePayloadSize = mtu - 4;
        int msgId = nextMsgId(context);
        int length = payload.length() / 2;
        int lastPackageNo = (length - 1) / blePayloadSize;

        int curpac = 0;
        do {
            ULog.d(TAG, "lastPackageNo: " + lastPackageNo + " curpac: " + curpac);

            // For the one-byte payload this is always 1 whenever mtu is above 4, so lastPackageNo
            // is 0 and a single packet results.
            byte length1 = (byte) Math.min((byte) (payload.length() / 2), blePayloadSize);
            // 封装数据包
            String head = buildPacketHeader(context, msgId, lastPackageNo, curpac, (byte) 8, length1, isEncrypt);

            String payloadSplitStr = payload.substring(0, length1 * 2);
            if (isEncrypt) {
                // 加密
                byte[] payloadBytes = ByteUtils5.hexToBytes(payloadSplitStr);
                byte[] encrypt = AesUtils.transform(payloadBytes, length1);
                payloadSplitStr = ByteUtils5.bytesToHex(encrypt, false);
                ULog.d(TAG, "加密 payload: " + ByteUtils5.formatHex(payload));
            }
            // Each packet is the 8-character header followed by the chunk hex, encrypted or not.
            packets.add(head + payloadSplitStr);

            // The same end-of-payload test as buildNetConfigPackets: a chunk that uses up the
            // remaining characters empties the payload and stops the loop.
            if (length1 * 2 > payload.length() - 1) {
                payload = "";
            } else {
                payload = payload.substring(length1 * 2);
            }
            curpac++;
        } while (payload.length() > 0);

        return packets;
    }

}
