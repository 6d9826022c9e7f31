package app.core;

import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

/** Reads every barcode it finds in an image. */
public interface BarcodeReader {
    BarcodeResult[] decode(BinaryImage image) throws NotFoundException;

    BarcodeResult[] decode(BinaryImage image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
