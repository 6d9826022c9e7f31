/*
 * Animates text document data without interpolating: each keyframe keeps its start value until
 * progress is exactly 1, and the end value is used then only if it is present.
 */
package app.core;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataKeyframe extends BaseKeyframeAnimation<DocumentData> {

  public DocumentDataKeyframe(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
    if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    }

    return keyframe.startValue;
  }
}
