package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeImageReader implements FormatReader {

  public static final BarcodePoint[] NO_POINTS = new BarcodePoint[0];

  public final MaxiCodeDecoder decoder = new MaxiCodeDecoder();

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   */
  @Override
  public BarcodeResult decode(BinaryImage image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public BarcodeResult decode(BinaryImage image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }
    BitGrid bits = extractBitMatrix(image.getBlackMatrix());
    DecodeResult decoderResult = decoder.decode(bits, hints);
    BarcodeResult result = new BarcodeResult(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getErrorCorrectionLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it. This is a specialized method that works exceptionally fast in this special
   * case.
   */
  public static final int ROW_COUNT = 33;
  public static final int COL_COUNT = 30;
  private static BitGrid extractBitMatrix(BitGrid image) throws NotFoundException {
    int[] enclosingRectangle = image.getEnclosingRectangle();
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    BitGrid bits = new BitGrid(COL_COUNT, ROW_COUNT);
    for (int y = 0; y < ROW_COUNT; y++) {
      int iy = top + (y * height + height / 2) / ROW_COUNT;
      for (int x = 0; x < COL_COUNT; x++) {
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / COL_COUNT;
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

}
