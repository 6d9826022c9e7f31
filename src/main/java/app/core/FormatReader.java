/*
 * Declares a reader for a single barcode format that decodes a binarized image, with or without
 * hints.
 */
package app.core;

import java.util.Map;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/** Reads one barcode of its format from an image. */
public interface FormatReader {
    /**
     * Failure comes as an exception, not null: not found, bad checksum or bad format.
     */
    BarcodeResult decode(BinaryImage image) throws NotFoundException, ChecksumException, FormatException;

    BarcodeResult decode(BinaryImage image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException;

    void reset();
}
