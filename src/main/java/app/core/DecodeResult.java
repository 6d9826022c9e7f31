/*
 * Wraps a zxing DecoderResult and passes on its text, raw bytes and error-correction level; it
 * keeps no state of its own.
 */
package app.core;

import com.google.zxing.common.DecoderResult;

/** What decoding a barcode's bits gave: zxing's decoder result. */
public final class DecodeResult {
    public final DecoderResult result;

    public DecodeResult(DecoderResult result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public String getErrorCorrectionLevel() {
        return result.getECLevel();
    }
}
