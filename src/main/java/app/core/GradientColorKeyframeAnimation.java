/*
 * Animates a gradient between keyframes by interpolating each frame into one preallocated
 * GradientColor, so getValue returns the same object on every call and callers must copy it if
 * they keep it.
 */
package app.core;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class GradientColorKeyframeAnimation extends BaseKeyframeAnimation<GradientColor> {
  public final GradientColor gradientColor;

  public GradientColorKeyframeAnimation(
      List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
    GradientColor startValue = keyframes.get(0).startValue;
    // Sizing comes from the first keyframe alone; a null start value gives zero stops, and an
    // empty list fails at get(0).
    int numColors = startValue != null ? startValue.getSize() : 0;
    gradientColor = new GradientColor(new float[numColors], new int[numColors]);
  }

  /**
   * Interpolates into the shared gradient color instead of creating a new one on each call.
   */
  @Override
  public GradientColor getValue(Keyframe<GradientColor> keyframe,
      float keyframeProgress) {
    gradientColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return gradientColor;
  }
}
