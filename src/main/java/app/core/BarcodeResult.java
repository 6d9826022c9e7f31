/*
 * Holds one decoded barcode: the text, the raw bytes and their bit count, the points found, the
 * format and when it was made. Metadata is optional and stays null until a first put.
 */
package app.core;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

/** A barcode read from an image: its text, raw bytes, points, format, time and metadata. */
public final class BarcodeResult {
    public final String text;
    public final byte[] rawData;
    public final int bitCount;
    public final BarcodePoint[] resultPoints;
    public final BarcodeFormat format;
    public final long timestamp;
    public Map<ResultMetadataType, Object> metadata;
    public String ecLevel;

    public BarcodeResult(String text, byte[] rawData, BarcodePoint[] resultPoints, BarcodeFormat format) {
        // Derives the bit count as eight per raw byte (3 bytes give 24, a null array gives 0) and
        // stamps the current time.
        this(text, rawData, rawData == null ? 0 : 8 * rawData.length, resultPoints, format, System.currentTimeMillis());
    }

    public BarcodeResult(String text, byte[] rawData, int bitCount, BarcodePoint[] resultPoints, BarcodeFormat format,
                         long timestamp) {
        this.text = text;
        this.rawData = rawData;
        this.bitCount = bitCount;
        this.resultPoints = resultPoints;
        this.format = format;
        this.timestamp = timestamp;
    }

    public String getText() {
        return text;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public int getBitCount() {
        return bitCount;
    }

    public BarcodePoint[] getResultPoints() {
        return resultPoints;
    }

    public BarcodeFormat getFormat() {
        return format;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Map<ResultMetadataType, Object> getMetadata() {
        return metadata;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        if (metadata == null) {
            // Created on first put as an EnumMap keyed by metadata type.
            metadata = new EnumMap<>(ResultMetadataType.class);
        }
        metadata.put(type, value);
    }

    public void putAllMetadata(Map<ResultMetadataType, Object> values) {
        // A null map is ignored.
        if (values != null) {
            if (metadata == null) {
                // Adopts the caller's map itself rather than a copy, so later puts here write into
                // that map, and it need not be an EnumMap.
                metadata = values;
            } else {
                metadata.putAll(values);
            }
        }
    }
}
