package app.core;

import android.bluetooth.le.ScanRecord;

import cn.com.cynoro.networkconfig.constants.UADeviceBroadcastDataKey;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads device fields from a Bluetooth advertisement.
 */
public final class ProductIdParser {
    public static final ProductIdParser INSTANCE = new ProductIdParser();
    public static final Parser PARSER = new Parser();

    /** Reads the hex text of the KEY_0AA5 manufacturer data of an advertisement. */
    public static final class Parser {
        /** The hex digits from start (inclusive) to end (exclusive), or "" when the field is missing or shorter. */
        public String extract(android.bluetooth.le.ScanResult data, int start, int end) {
            ScanRecord record = data.getScanRecord();
            byte[] field = ScanRecordParser.parse(record != null ? record.getBytes() : null)
                    .getField(UADeviceBroadcastDataKey.KEY_0AA5.getKey());
            String hex = field == null ? null : HexConverter.bytesToHexString(field);
            return hex == null || hex.length() < end ? "" : hex.substring(start, end);
        }
    }

    private ProductIdParser() {
    }

    /**
     * Returns the fields found in the PRI_BLE_NET manufacturer data ("mac" from its first six
     * bytes), or null when the record has none.
     */
    public Map<String, String> parse(ScanRecord scanRecord, String deviceId) {
        byte[] field = scanRecord == null ? null
                : scanRecord.getManufacturerSpecificData(UADeviceBroadcastDataKey.PRI_BLE_NET.getKey());
        if (field == null || field.length < 6) {
            return null;
        }
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            mac.append(i == 0 ? "" : ":").append(String.format(Locale.ROOT, "%02X", field[i] & 0xFF));
        }
        Map<String, String> result = new HashMap<>();
        result.put("mac", mac.toString());
        return result;
    }
}
