/*
 * Runs zxing's QR decoder on a sampled bit matrix and copies the fields of its result into a new
 * Payload, then sets the payload's tag and label.
 */
package app.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.Map;

/** Decodes a QR code's sampled modules: zxing's QR decoder, its result given as the app's Payload. */
public final class Decoder {
    /**
     * One zxing decoder per instance, reused for every decode call.
     */
    public final com.google.zxing.qrcode.decoder.Decoder decoder = new com.google.zxing.qrcode.decoder.Decoder();

    public Payload decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException {
        DecoderResult r = decoder.decode(bits, hints);
        Payload payload = new Payload(r.getRawBytes(), r.getText(), r.getByteSegments(), r.getECLevel(),
                r.getStructuredAppendSequenceNumber(), r.getStructuredAppendParity());
        payload.tag = r.getOther();
        // The label gets the error-correction level, the same value already passed to the
        // constructor.
        payload.label = r.getECLevel();
        return payload;
    }
}
