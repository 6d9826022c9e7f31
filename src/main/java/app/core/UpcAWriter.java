/*
 * Writes UPC-A barcodes by delegating to an EAN-13 writer. It accepts only the UPC_A format and
 * passes the size and hints through unchanged.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

public final class UpcAWriter implements BarcodeWriter {
    public final EAN13Writer ean13Writer = new EAN13Writer();

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map<EncodeHintType, ?> map) throws WriterException {
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            // UPC-A is EAN-13 with a leading zero
            return this.ean13Writer.encode("0" + String.valueOf(str), BarcodeFormat.EAN_13, i, i2, map);
        }
        // Any format other than UPC_A, including null, is rejected before encoding starts.
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
    }

    @Override
    public BitMatrix encodeDefault(String str, BarcodeFormat barcodeFormat, int i, int i2) throws WriterException {
        // Uses no encode hints, so the EAN-13 writer gets a null map.
        return encode(str, barcodeFormat, i, i2, null);
    }
}
