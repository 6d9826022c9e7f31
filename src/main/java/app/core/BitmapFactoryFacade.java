package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.facebook.infer.annotation.Nullsafe;

import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.InputStream;

/**
 * Decodes bitmaps from streams, files, file descriptors and byte arrays.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface BitmapFactoryFacade {

  /** Listener registered through {@link #setDecodeListener}. */
  interface DecodeListener {
    void onDecode(String decoderName, @Nullable String message);
  }

  void setMessageCallback(MessageCallback messageCallback);

  void setDecodeListener(DecodeListener decodeListener);

  /**
   * Decode a Bitmap object from an InputStream.
   */
  @Nullable
  Bitmap decodeStream(
      InputStream inputStream,
      @Nullable Rect rect,
      @Nullable BitmapFactory.Options options);

  /**
   * Decode a Bitmap object from a byte array.
   */
  @Nullable
  Bitmap decodeByteArray(
      byte[] bytes,
      int offset,
      int length,
      @Nullable BitmapFactory.Options options);

  /**
   * Decode a Bitmap object from a local file.
   */
  @Nullable
  Bitmap decodeFile(String filePath, @Nullable BitmapFactory.Options options);

  /**
   * Decode a Bitmap object from a FileDescriptor.
   */
  @Nullable
  Bitmap decodeFileDescriptor(
      FileDescriptor fileDescriptor,
      @Nullable Rect rect,
      @Nullable BitmapFactory.Options options);
}
