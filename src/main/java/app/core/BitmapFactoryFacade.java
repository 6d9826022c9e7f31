package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.facebook.infer.annotation.Nullsafe;

import app.core.tj9;

import java.io.FileDescriptor;
import java.io.InputStream;

/**
 * Decodes bitmaps from streams, files, file descriptors and byte arrays.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface BitmapFactoryFacade {

  /** Listener registered through {@link #setDecodeListener}. */
  interface DecodeListener {
    void onDecode(String decoderName, @tj9 String message);
  }

  void setMessageCallback(MessageCallback messageCallback);

  void setDecodeListener(DecodeListener decodeListener);

  /**
   * Decode a Bitmap object from an InputStream.
   */
  @tj9
  Bitmap decodeStream(
      InputStream inputStream,
      @tj9 Rect rect,
      @tj9 BitmapFactory.Options options);

  /**
   * Decode a Bitmap object from a byte array.
   */
  @tj9
  Bitmap decodeByteArray(
      byte[] bytes,
      int offset,
      int length,
      @tj9 BitmapFactory.Options options);

  /**
   * Decode a Bitmap object from a local file.
   */
  @tj9
  Bitmap decodeFile(String filePath, @tj9 BitmapFactory.Options options);

  /**
   * Decode a Bitmap object from a FileDescriptor.
   */
  @tj9
  Bitmap decodeFileDescriptor(
      FileDescriptor fileDescriptor,
      @tj9 Rect rect,
      @tj9 BitmapFactory.Options options);
}
