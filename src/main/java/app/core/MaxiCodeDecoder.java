/*
 * Wraps zxing's MaxiCode decoder: decode hands the grid's bits and the hints to it and wraps its
 * result in a DecodeResult.
 */
package app.core;

import java.util.Map;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.maxicode.decoder.Decoder;

/** Decodes a MaxiCode's bits: zxing's MaxiCode decoder. */
public final class MaxiCodeDecoder {
    public final Decoder decoder = new Decoder();

    public DecodeResult decode(BitGrid bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {
        // Format and checksum errors from zxing pass through uncaught.
        return new DecodeResult(decoder.decode(bits.bits, hints));
    }
}
