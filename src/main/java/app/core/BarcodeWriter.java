package app.core;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/** Writes a barcode into a bit matrix, with hints or with none. */
public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException;

    BitMatrix encodeDefault(String contents, BarcodeFormat format, int width, int height) throws WriterException;
}
