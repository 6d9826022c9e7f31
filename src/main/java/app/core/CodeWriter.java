package app.core;

import java.util.Map;

import com.dcloud.zxing2.BarcodeFormat;
import com.dcloud.zxing2.EncodeHintType;
import com.dcloud.zxing2.WriterException;

/** Writes a barcode into a pixel matrix, with hints or with none. */
public interface CodeWriter {
    PixelMatrix encodeDefault(String contents, BarcodeFormat format, int width, int height) throws WriterException;

    PixelMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException;
}
