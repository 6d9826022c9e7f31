/*
 * Classifies BLE scan results and pulls device fields out of their advertisement bytes. Each
 * AdvertParser method turns the raw scan record into a ScanRecordParser, looks up a manufacturer
 * data block by numeric id (or the service UUID list, or the service data map), and tests its
 * length and fields. For block 27256, offsets 0–5 give the MAC text, offset 6 is a flags byte, and
 * 7–10 give the product id. AdvertParser holds no fields, so defaultParser can be shared. Failures
 * inside the lookups print a stack trace and yield false, except in isBleOpen and getMatterDevice,
 * which have no catch.
 */
package app.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.ParcelUuid;

import cn.com.cynoro.arouter.bean.ExtScanResult;
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.networkconfig.constants.UADeviceBroadcastDataKey;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.text.CharsKt;

/**
 * Helpers that read device information from BLE advertisement data.
 */
public final class MatterBleScanner {
    /**
     * Decoded once when the class loads; the methods below decode their own copies at each call
     * instead of reading this field.
     */
    @NonNullValue
    public static final String serviceUuid = ConfigDecoder.decode("", "");
    /**
     * Built through the marker constructor, which ignores its argument, so null is fine here;
     * because AdvertParser has no fields, sharing this instance carries no state between calls.
     */
    @NonNullValue
    public static final MatterBleScanner.AdvertParser defaultParser = new MatterBleScanner.AdvertParser((ConstructorMarker) null);

    public static final class AdvertParser {
        /**
         * Ignores the marker and delegates to the no-argument constructor at the end of the class.
         */
        public AdvertParser(ConstructorMarker marker) {
            this();
        }

        /**
         * Writes into extDevice only when block 2725 is non-empty and the kind field at positions
         * 20–22 of the scan result parses to 4. In that case the product id comes from positions
         * 0–8, the MAC from positions 8–20, and the device type is set to 2. Every other outcome
         * leaves extDevice untouched and returns false.
         */
        public final boolean fillDeviceInfo(@NonNullValue ScanResult data, @NonNullValue ExtScanResult extDevice) {
            NullChecks.checkNotNullParameter(data, ConfigDecoder.decode("", ""));
            NullChecks.checkNotNullParameter(extDevice, ConfigDecoder.decode("", ""));
            ScanRecord scanRecord = data.getScanRecord();
            // The parse call sits before the try, so only the lookups and reads below it are
            // covered by the catch.
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(2725);
                ProductIdParser.Parser parser = ProductIdParser.PARSER;
                String deviceKind = parser.extract(data, 20, 22);
                // An empty kind skips parseInt and falls through to false; a non-numeric kind
                // makes parseInt throw, which the catch also turns into false.
                if (deviceKind.length() != 0) {
                    boolean isKindFour = Integer.parseInt(deviceKind) == 4;
                    // Here the manufacturer block only gates the match; its bytes are never read,
                    // since all three fields come from the scan result through the extractor.
                    if (manufacturerData != null && manufacturerData.length != 0 && isKindFour) {
                        String productId = parser.extract(data, 0, 8);
                        String macAddress = parser.extract(data, 8, 20);
                        extDevice.setProductId(productId);
                        extDevice.setRealMacAddress(macAddress);
                        extDevice.setDeviceType(2);
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Matches when the block under the KEY_0AA5 key is non-empty, the field at positions 22–23
         * is 8, and the field at positions 24–26 is 1. Nothing is written.
         */
        public final boolean isAcceptable(@NonNullValue ScanResult data) {
            NullChecks.checkNotNullParameter(data, ConfigDecoder.decode("", ""));
            ScanRecord scanRecord = data.getScanRecord();
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(UADeviceBroadcastDataKey.KEY_0AA5.getKey());
                ProductIdParser.Parser parser = ProductIdParser.PARSER;
                String deviceKind = parser.extract(data, 22, 23);
                String subKind = parser.extract(data, 24, 26);
                if (deviceKind.length() != 0) {
                    // Because && short-circuits, the sub-kind is parsed only when the kind is 8;
                    // in that case an empty or non-numeric sub-kind makes parseInt throw, and the
                    // method ends in false through the catch.
                    boolean matches = Integer.parseInt(deviceKind) == 8 && Integer.parseInt(subKind) == 1;
                    if (manufacturerData != null && manufacturerData.length != 0 && matches) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Accepts block 27256 when it has at least 12 bytes and the getBits(…, 1, 4) field of the
         * flags byte at offset 6 is at least 2. deviceData may be null; then the same test runs
         * and nothing is written. For example, a field value of 3 returns true here but false from
         * hasVersionFourAdvertisement, which needs 4.
         */
        public final boolean parseAdvert(@NonNullValue ScanResult data, @MaybeNull ExtScanResult deviceData) {
            NullChecks.checkNotNullParameter(data, ConfigDecoder.decode("", ""));
            ScanRecord scanRecord = data.getScanRecord();
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(27256);
                // The length test runs before any copyOfRange call, so every offset read below, up
                // to 11, lies inside the block.
                if (manufacturerData != null && manufacturerData.length != 0 && manufacturerData.length >= 12
                        && BitUtils.getBits(ByteConversions.singleByte(ArrayRanges.copyOfRange(manufacturerData, 6, 7)), 1, 4) >= 2) {
                    // Offsets 0–5 are boxed into a list and unboxed again before hex conversion;
                    // the result is the same text that getMacAddress returns.
                    List<Byte> originDeviceData = ByteConversions.toByteList(ArrayRanges.copyOfRange(manufacturerData, 0, 6));

                    byte[] productId = ArrayRanges.copyOfRange(manufacturerData, 7, 11);

                    //=================初始化原始数据
                    if (deviceData != null) {
                        // Locale.ROOT keeps lower-casing independent of the default locale, so the
                        // stored text is the same on every device.
                        String hex = HexConverter.bytesToHexString(CollectionUtils.toByteArray((Collection<Byte>) originDeviceData));
                        NullChecks.checkNotNullExpressionValue(hex, ConfigDecoder.decode("", ""));
                        String lowerHex = hex.toLowerCase(Locale.ROOT);
                        NullChecks.checkNotNullExpressionValue(lowerHex, ConfigDecoder.decode("", ""));
                        deviceData.setRealMacAddress(lowerHex);
                    }

                    // Each write has its own null check on deviceData; with null, only the boolean
                    // result matters.
                    if (deviceData != null) {
                        String hex = HexConverter.bytesToHexString(productId);
                        NullChecks.checkNotNullExpressionValue(hex, ConfigDecoder.decode("", ""));
                        String lowerHex = hex.toLowerCase(Locale.ROOT);
                        NullChecks.checkNotNullExpressionValue(lowerHex, ConfigDecoder.decode("", ""));
                        deviceData.setProductId(lowerHex);
                    }

                    if (deviceData != null) {
                        // This is the same device type 2 that fillDeviceInfo assigns.
                        deviceData.setDeviceType(2);
                    }

                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Bridge for an omitted argument: when bit 2 of mask is set, null replaces deviceData. For
         * example, mask 3 gives 3 & 2 = 2, so null is passed; mask 1 gives 0, so deviceData passes
         * through. The last parameter is ignored.
         */
        public static boolean parseAdvert$default(MatterBleScanner.AdvertParser parser, ScanResult data, ExtScanResult deviceData, int mask, Object unused) {
            return parser.parseAdvert(data, (mask & 2) != 0 ? null : deviceData);
        }

        /**
         * Returns false for a null result instead of checking the parameter. It is true when block
         * 27256 has at least 12 bytes and the flags field getBits(…, 1, 4) is 4 or more, so a
         * value of 5 also passes here.
         */
        public final boolean hasVersionFourAdvertisement(@MaybeNull ScanResult data) {
            if (data == null) {
                return false;
            }
            ScanRecord scanRecord = data.getScanRecord();
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(27256);
                if (manufacturerData != null && manufacturerData.length != 0 && manufacturerData.length >= 12
                        && BitUtils.getBits(ByteConversions.singleByte(ArrayRanges.copyOfRange(manufacturerData, 6, 7)), 1, 4) >= 4) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Same test as above with threshold 5; any value that passes here also passes
         * hasVersionFourAdvertisement and parseAdvert.
         */
        public final boolean isVersionFiveAdvertisement(@MaybeNull ScanResult data) {
            if (data == null) {
                return false;
            }
            ScanRecord scanRecord = data.getScanRecord();
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(27256);
                if (manufacturerData != null && manufacturerData.length != 0 && manufacturerData.length >= 12
                        && BitUtils.getBits(ByteConversions.singleByte(ArrayRanges.copyOfRange(manufacturerData, 6, 7)), 1, 4) >= 5) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Reads the single-bit field getBits(flags, 6, 1) of the offset-6 byte in block 27256 and
         * returns true only when it equals 1.
         */
        public final boolean hasBitSixSet(@MaybeNull ScanResult data) {
            if (data == null) {
                return false;
            } else {
                ScanRecord scanRecord = data.getScanRecord();
                ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

                try {
                    byte[] manufacturerData = helper.getManufacturerData(27256);
                    if (manufacturerData != null && manufacturerData.length != 0 && manufacturerData.length >= 12
                            && BitUtils.getBits(ByteConversions.singleByte(ArrayRanges.copyOfRange(manufacturerData, 6, 7)), 6, 1) == 1) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        }

        /**
         * Combines two fields of the same flags byte. The getBits(…, 1, 4) field must be at least
         * 4, as in hasVersionFourAdvertisement, and the getBits(…, 7, 1) field must be 1. For
         * example, values 5 and 0 give false, while 4 and 1 give true.
         */
        public final boolean isCommissionable(@MaybeNull ScanResult data) {
            if (data == null) {
                return false;
            } else {
                ScanRecord scanRecord = data.getScanRecord();
                ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

                try {
                    byte[] manufacturerData = helper.getManufacturerData(27256);
                    if (manufacturerData != null && manufacturerData.length != 0 && manufacturerData.length >= 12) {
                        byte flags = ByteConversions.singleByte(ArrayRanges.copyOfRange(manufacturerData, 6, 7));
                        if (BitUtils.getBits(flags, 1, 4) >= 4 && BitUtils.getBits(flags, 7, 1) == 1) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        }

        /**
         * Only checks that block 22602 exists and is non-empty; getMatterDevice reads the same
         * block for its MAC text.
         */
        public final boolean hasFeatureData(@NonNullValue ScanResult data) {
            NullChecks.checkNotNullParameter(data, ConfigDecoder.decode("", ""));
            ScanRecord scanRecord = data.getScanRecord();
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(22602);
                if (manufacturerData != null && manufacturerData.length != 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Same presence test for block 35210; no bytes are read.
         */
        public final boolean hasPayload(@NonNullValue ScanResult data) {
            NullChecks.checkNotNullParameter(data, ConfigDecoder.decode("", ""));
            ScanRecord scanRecord = data.getScanRecord();
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(35210);
                if (manufacturerData != null && manufacturerData.length != 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Takes the ScanRecord itself, so a null record returns false. The UUID is decoded and
         * parsed on every call; if fromString or the lookup throws, the catch returns false.
         */
        public final boolean hasServiceUuid(@MaybeNull ScanRecord data) {
            if (data != null) {
                ScanRecordParser helper = ScanRecordParser.parse(data.getBytes());

                try {
                    List<ParcelUuid> serviceUuids = helper.getServiceUuids();
                    if (serviceUuids != null && serviceUuids.contains(new ParcelUuid(UUID.fromString(ConfigDecoder.decode("",
                            ""))))) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        /**
         * Returns true for any non-empty block 27256, but writes the product id (range 7–11, as
         * lower-case hex) only when the block has 12 or more bytes. A 10-byte block therefore
         * returns true with deviceData unchanged.
         */
        public final boolean setProductIdFromAdvert(@NonNullValue ScanResult data, @NonNullValue ExtScanResult deviceData) {
            NullChecks.checkNotNullParameter(data, ConfigDecoder.decode("", ""));
            NullChecks.checkNotNullParameter(deviceData, ConfigDecoder.decode("", ""));
            ScanRecord scanRecord = data.getScanRecord();
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(27256);
                if (manufacturerData != null && manufacturerData.length != 0) {
                    if (manufacturerData.length >= 12) {
                        String hex = HexConverter.bytesToHexString(ArrayRanges.copyOfRange(manufacturerData, 7, 11));
                        NullChecks.checkNotNullExpressionValue(hex, ConfigDecoder.decode("", ""));
                        String lowerHex = hex.toLowerCase(Locale.ROOT);
                        NullChecks.checkNotNullExpressionValue(lowerHex, ConfigDecoder.decode("", ""));
                        deviceData.setProductId(lowerHex);
                    }

                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * There is no catch here: the service object gets its non-null check before the cast, and
         * a service of another type makes the cast throw ClassCastException to the caller.
         */
        public final boolean isBleOpen(@NonNullValue Context context) {
            NullChecks.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
            Object systemService = context.getSystemService(ConfigDecoder.decode("", ""));
            NullChecks.checkNotNullWithMessage(systemService, ConfigDecoder.decode("",
                    ""));
            return ((BluetoothManager) systemService).getAdapter().isEnabled();
        }

        /**
         * Returns offsets 0–5 of block 27256 as lower-case hex. It returns the empty string when
         * the block is missing or shorter than 12 bytes, or when a lookup throws.
         */
        @NonNullValue
        public final String getMacAddress(@NonNullValue ScanResult data) {
            NullChecks.checkNotNullParameter(data, ConfigDecoder.decode("", ""));
            ScanRecord scanRecord = data.getScanRecord();
            ScanRecordParser helper = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);

            try {
                byte[] manufacturerData = helper.getManufacturerData(27256);
                if (manufacturerData != null && manufacturerData.length != 0 && manufacturerData.length >= 12) {
                    // the flags byte is read but its value is not used here
                    ByteConversions.singleByte(ArrayRanges.copyOfRange(manufacturerData, 6, 7));
                    List<Byte> originDeviceData = ByteConversions.toByteList(ArrayRanges.copyOfRange(manufacturerData, 0, 6));
                    String hex = HexConverter.bytesToHexString(CollectionUtils.toByteArray((Collection<Byte>) originDeviceData));
                    NullChecks.checkNotNullExpressionValue(hex, ConfigDecoder.decode("", ""));
                    String lowerHex = hex.toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(lowerHex, ConfigDecoder.decode("", ""));
                    return lowerHex;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * Combines two sources: service data under a decoded UUID, which needs at least 7 bytes,
         * and block 22602, which needs at least 6 bytes. Any missing piece returns null. Parsing
         * is not wrapped in a catch, so a string that Integer.parseInt rejects throws to the
         * caller.
         */
        @MaybeNull
        public final MatterExtBluetoothDevice getMatterDevice(@NonNullValue ScanResult scanResult) {
            NullChecks.checkNotNullParameter(scanResult, ConfigDecoder.decode("", ""));

            ScanRecord scanRecord = scanResult.getScanRecord();
            ScanRecordParser scanRecordParser = ScanRecordParser.parse(scanRecord != null ? scanRecord.getBytes() : null);
            if(scanRecordParser != null) {
                Map map = scanRecordParser.getServiceData();
                if(map != null) {
                    byte[] bytes = (byte[]) map.get(ParcelUuid.fromString(ConfigDecoder.decode("",
                            "")));
                    if (bytes != null && bytes.length >= 7) {
                        byte[] manufacturerData = scanRecordParser.getManufacturerData(22602);
                        if (manufacturerData != null && manufacturerData.length >= 6) {
                            // The MAC text comes from offsets 0–5 of block 22602, not from the
                            // service data.
                            String macHex = HexConverter.bytesToHexString(ArrayRanges.copyOfRange(manufacturerData, 0, 6));
                            NullChecks.checkNotNullExpressionValue(macHex, ConfigDecoder.decode("", ""));
                            Locale locale = Locale.ROOT;
                            NullChecks.checkNotNullExpressionValue(locale, ConfigDecoder.decode("", ""));
                            String macAddress = macHex.toLowerCase(locale);
                            NullChecks.checkNotNullExpressionValue(macAddress, ConfigDecoder.decode("", ""));
                            // Service-data ranges 1–3, 3–5 and 5–7 each become a hex string, pass
                            // through reverseHex, and are parsed base 16 into discriminator, vid
                            // and pid; byte 0 is not read. For example, the string "0f12" parses
                            // to 3858.
                            String discriminatorHex = HexConverter.reverseHex(HexConverter.bytesToHexString(ArrayRanges.copyOfRange(bytes, 1, 3)));
                            NullChecks.checkNotNullExpressionValue(discriminatorHex, ConfigDecoder.decode("", ""));
                            int discriminator = Integer.parseInt(discriminatorHex, CharsKt.checkRadix(16));
                            String vidHex = HexConverter.reverseHex(HexConverter.bytesToHexString(ArrayRanges.copyOfRange(bytes, 3, 5)));
                            NullChecks.checkNotNullExpressionValue(vidHex, ConfigDecoder.decode("", ""));
                            int vid = Integer.parseInt(vidHex, CharsKt.checkRadix(16));
                            String pidHex = HexConverter.reverseHex(HexConverter.bytesToHexString(ArrayRanges.copyOfRange(bytes, 5, 7)));
                            NullChecks.checkNotNullExpressionValue(pidHex, ConfigDecoder.decode("", ""));
                            int pid = Integer.parseInt(pidHex, CharsKt.checkRadix(16));
                            BluetoothDevice device = scanResult.getDevice();
                            NullChecks.checkNotNull(device);
                            // The four trailing constructor arguments are null; vid and pid are
                            // set right after construction.
                            MatterExtBluetoothDevice deviceData = new MatterExtBluetoothDevice(macAddress, device, discriminator, null, null, null, null);

                            deviceData.setVid(vid);
                            deviceData.setPid(pid);
                            // Offset 7 of block 22602 is optional: a 6- or 7-byte block skips
                            // setEnableWifi.
                            if (manufacturerData.length >= 8) {
                                String wifiHex = HexConverter.bytesToHexString(ArrayRanges.copyOfRange(manufacturerData, 7, 8));
                                NullChecks.checkNotNullExpressionValue(wifiHex, ConfigDecoder.decode("", ""));
                                deviceData.setEnableWifi(Integer.parseInt(wifiHex, CharsKt.checkRadix(16)));
                            }

                            // Logs the built object through its string form before returning it.
                            ULog.d(ConfigDecoder.decode("", ""), "getMatterDevice deviceData:" + deviceData);
                            return deviceData;
                        }
                        // Each null return marks one failed step, from the inside out: block 22602
                        // missing or too short, service data missing or too short, no service data
                        // map, no parser.
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }

        public AdvertParser() {
        }
    }
}
