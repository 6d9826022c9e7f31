package app.core;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Stores bitmap frames by index.
 */
public interface FrameCache {

  @Nullable2 ResourceRef<Bitmap> getFrame(int frameNumber);

  @Nullable2 ResourceRef<Bitmap> getScaledFrame(int frameNumber, int width, int height);

  void putFrame(int frameNumber, @NotNull2 ResourceRef<Bitmap> bitmapRef, int frameDurationMs);

  int getSize();

  @Nullable2 ResourceRef<Bitmap> removeFrame(int position);

  /**
   * Validates the given frames; see {@link FrameCacheDefaults#validateFrames} for the default.
   */
  boolean validateFrames(@NotNull2 Map<Integer, ? extends ResourceRef<Bitmap>> frameBitmaps);

  /**
   * See {@link FrameCacheDefaults#isEmpty} for the default.
   */
  boolean isEmpty();

  boolean hasFrame(int frameNumber);

  void replaceFrame(int frameNumber, @NotNull2 ResourceRef<Bitmap> bitmap, int frameDurationMs);

  void clear();

  void setListener(@Nullable2 FrameCache.FrameCacheListener listener);

  /**
   * Simple listener for frame add/remove events.
   */
  interface FrameCacheListener {
    void onFrameAdded(@NotNull2 FrameCache page, int frameNumber);

    void onFrameRemoved(@NotNull2 FrameCache page, int frameNumber);
  }

  /**
   * Default implementations of optional operations.
   */
  final class FrameCacheDefaults {

    public static boolean isEmpty(@NotNull2 FrameCache cache) {

      return false;
    }

    public static boolean validateFrames(@NotNull2 FrameCache cache, @NotNull2 Map<Integer, ? extends ResourceRef<Bitmap>> frameBitmaps) {

      Checks.checkParameterNotNull(frameBitmaps, "frameBitmaps");

      return true;
    }
  }
}
