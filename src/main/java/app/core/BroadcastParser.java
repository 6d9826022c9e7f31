/*
 * Reads BLE advertisement fields from a scan result: each method passes the raw scan record bytes
 * to ScanRecordParser, takes the field stored under the PRI_BLE_NET key and decodes fixed offsets
 * in it. Byte index 6 works as a flags byte; bits read from position 1 with width 4 give a
 * priority level, and single bits at positions 2, 6 and 7 are tested as separate flags. Bytes 0 to
 * 5 feed the MAC string and bytes 7 to 10 the device ID. The class holds no state, so its methods
 * can be called in any order through INSTANCE.
 */
package app.core;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import cn.com.cynoro.networkconfig.constants.UADeviceBroadcastDataKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import java.util.Locale;

/**
 * 广播数据解析工具类
 */
public final class BroadcastParser {
    /**
     * Shared instance; the class has no fields, so one object can serve all callers.
     */
    @NonNull2
    public static final BroadcastParser INSTANCE = new BroadcastParser();
    /**
     * 是否为高优广播
     */
    public final boolean isHighPriority(@Nullable2 ScanResult result) {
        // A null result returns false before any parsing is done.
        if (result == null) return false;
        // When the scan record is missing, the parser receives null instead of bytes.
        ScanRecordParser parser = ScanRecordParser.parse(result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
        try {
            byte[] field = parser.getField(UADeviceBroadcastDataKey.PRI_BLE_NET.getKey());
            // The field must have at least 12 bytes even though only index 6 is read, so a shorter
            // field reports false.
            if (field != null && field.length != 0 && field.length >= 12) {
                // 索引6字节中的优先级字段
                byte flagByte = ArraysKt.single(ArraysKt.copyOfRange(field, 6, 7));
                int priority = BitUtils.getBits(flagByte, 1, 4);
                // Threshold 5 here against 4 in isMediumPriority: a priority of 5 passes both
                // checks, while a priority of 4 is medium but not high.
                return priority >= 5;
            }
        } catch (Exception e) {
            // A parsing failure is printed and falls through to false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否为中优广播
     */
    public final boolean isMediumPriority(@Nullable2 ScanResult result) {
        if (result == null) return false;
        ScanRecordParser parser = ScanRecordParser.parse(result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
        try {
            byte[] field = parser.getField(UADeviceBroadcastDataKey.PRI_BLE_NET.getKey());
            if (field != null && field.length != 0 && field.length >= 12) {
                // 索引6字节中的优先级字段
                byte flagByte = ArraysKt.single(ArraysKt.copyOfRange(field, 6, 7));
                int priority = BitUtils.getBits(flagByte, 1, 4);
                return priority >= 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取设备ID
     * @return 提取的设备ID，若解析失败则返回空字符串
     * 解析蓝牙广播数据，提取[PRI_BLE_NET]标识下的数据
     * 将索引7~10的4个字节转换为小写的十六进制字符串
     */
    @NonNull2
    public final String getDeviceId(@NonNull2 ScanResult device) {
        Intrinsics.checkNotNullParameter(device, "device");

        ScanRecordParser scanRecord = ScanRecordParser.parse(device.getScanRecord() != null ? device.getScanRecord().getBytes() : null);
        try {
            byte[] broadcastBytes = scanRecord.getField(UADeviceBroadcastDataKey.PRI_BLE_NET.getKey());
            if (broadcastBytes != null && broadcastBytes.length != 0) {
                int length = broadcastBytes.length;
                // An ID is returned only when the field has 12 or more bytes and the priority bits
                // read 2 or higher; a priority of 1 gives the empty string.
                if (length >= 12 && (BitUtils.getBits(ArraysKt.single(ArraysKt.copyOfRange(broadcastBytes, 6, 7)), 1, 4) >= 2)) {
                    // The end index 11 is exclusive, so this copies the four bytes at indices 7,
                    // 8, 9 and 10.
                    byte[] bytes = ArraysKt.copyOfRange(broadcastBytes, 7, 11);
                    String deviceId = ByteUtils3.toHexString(bytes).toLowerCase(Locale.ROOT); // 统一转为小写
                    return deviceId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty string covers a missing field, a short field, a low priority and a caught
        // exception alike.
        return "";
    }

    /**
     * 是否可以配网
     */
    public final boolean isPairingMode(@Nullable2 ScanResult result) {
        if (result == null) return false;
        ScanRecordParser parser = ScanRecordParser.parse(result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
        try {
            byte[] field = parser.getField(UADeviceBroadcastDataKey.PRI_BLE_NET.getKey());
            if (field != null && field.length != 0 && field.length >= 12) {
                byte flagByte = ArraysKt.single(ArraysKt.copyOfRange(field, 6, 7));
                // 第7位：配网标志（1=可配网）
                return BitUtils.getBits(flagByte, 1, 4) >= 4 && BitUtils.getBits(flagByte, 7, 1) == 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 解析蓝牙广告数据包中的 MAC 地址字段
     * 从 ScanResult 中提取 MAC 地址，优先使用广播数据包中特定字段 [PRI_BLE_NET] 中的 6 字节作为 MAC 地址，
     * 若该字段不存在或长度不足，则使用设备硬件地址作为备用方案
     */
    @NonNull2
    public final String getMacAddress(@NonNull2 ScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        // The hardware address is the fallback and is kept when the field is absent or shorter
        // than 6 bytes.
        String mac = result.getDevice().getAddress();

        ScanRecordParser parse = ScanRecordParser.parse(result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
        // This method has no try block, so an exception raised while parsing reaches the caller.
        byte[] macBytes = parse.getField(UADeviceBroadcastDataKey.PRI_BLE_NET.getKey());

        // Only 6 bytes are needed here, unlike the 12-byte minimum of the flag readers.
        if (macBytes != null && macBytes.length >= 6) {
            byte[] bytes = ArraysKt.copyOfRange(macBytes, 0, 6);
            String toHexString = ByteUtils3.toHexString(bytes).toLowerCase(Locale.ROOT);
            // The lowercased hex of bytes 0 to 5 is passed through ByteUtils3.fromHexString, and
            // that result replaces the hardware address.
            mac = ByteUtils3.fromHexString(toHexString);
        }

        Intrinsics.checkNotNull(mac);
        return mac;
    }

    public final boolean hasFlagBits(@NonNull2 ScanRecord scanRecord) {
        Intrinsics.checkNotNullParameter(scanRecord, "scanRecord");

        ScanRecordParser parser = ScanRecordParser.parse(scanRecord.getBytes());

        byte[] flags = parser.getField(UADeviceBroadcastDataKey.PRI_BLE_NET.getKey());
        // Seven bytes are enough because index 6 is the last one read.
        if (flags != null && flags.length >= 7) {
            int j = BitUtils.getBit(flags[6], 2) == 1 ? 1 : 0;
            boolean z = BitUtils.getBit(flags[6], 2) == 1;

            // 判断索引6字节的第2位是否为1
            return (j != 0) && (z == true);
        }


        return false;
    }

    /**
     * 判断两个蓝牙地址是否相同（忽略冒号及大小写）
     */
    public final boolean isSameAddress(@Nullable2 String address1, @Nullable2 String address2) {
        // Null or empty input on either side gives false, so two empty strings do not match.
        if (address1 == null || address1.length() == 0 || address2 == null || address2.length() == 0) {
            return false;
        }

        // 统一去除冒号并转为小写
        String cleanAddr1 = StringsKt.replace(address1, ":", "", false).toLowerCase(Locale.ROOT);
        String cleanAddr2 = StringsKt.replace(address2, ":", "", false).toLowerCase(Locale.ROOT);

        return Intrinsics.areEqual(cleanAddr1, cleanAddr2);
    }

    /**
     * 判断广播包是否开启【可被连接】广播
     */
    public final boolean isConnectable(@Nullable2 ScanResult result) {
        if (result == null) return false;
        ScanRecordParser parser = ScanRecordParser.parse(result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
        try {
            byte[] field = parser.getField(UADeviceBroadcastDataKey.PRI_BLE_NET.getKey());
            if (field != null && field.length != 0 && field.length >= 12) {
                byte flagByte = ArraysKt.single(ArraysKt.copyOfRange(field, 6, 7));
                // 索引6字节的第6位
                return BitUtils.getBits(flagByte, 6, 1) == 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
