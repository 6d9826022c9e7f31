/*
 * Wraps a Lottie PointF keyframe, copying its values into the superclass and building a curved
 * Path from start to end through the keyframe's two control points. The constructor builds the
 * path once; getPath stays null when an endpoint is null or both endpoints coincide.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;

public class PathKeyframe extends Keyframe<PointF> {
  public final Keyframe<PointF> keyframe;
  @Nullable public Path path;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
    super(
        composition,
        keyframe.startValue,
        keyframe.endValue,
        keyframe.interpolator,
        keyframe.startFrame,
        keyframe.endFrame,
        keyframe.startProgress,
        keyframe.endProgress);
    // Must be assigned before createPath runs, because createPath reads keyframe.pathCp1 and
    // pathCp2.
    this.keyframe = keyframe;
    createPath();
  }

  public void createPath() {
    // True when start and end coincide, for example (3,4) and (3,4); on that early return, path
    // keeps its previous value rather than being reset to null.
    boolean hasPathKeyframe = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
    if (startValue == null || endValue == null || hasPathKeyframe) return;
    final PointF pathCp1 = keyframe.pathCp1;
    final PointF pathCp2 = keyframe.pathCp2;
    path = Utils.createPath(startValue, endValue, pathCp1, pathCp2);
  }

  @Nullable
  public Path getPath() {
    return path;
  }
}
