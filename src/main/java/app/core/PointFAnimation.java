/*
 * Animates a PointF by driving two separate float animators, one per axis, with the same progress.
 * setProgress pushes progress into both, caches their values in baseValue, then notifies
 * listeners; getValue starts from that base and lets an optional per-axis value callback override
 * x or y using that axis animator's current keyframe and interpolated progress. getValue returns
 * the same currentValue instance on every call, so a caller that keeps it sees it change on the
 * next call.
 */
package app.core;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class PointFAnimation extends BaseAnimator<PointF, PointF> {

  public final BaseAnimator<Float, Float> xAnimator;
  public final BaseAnimator<Float, Float> yAnimator;

  public final PointF baseValue = new PointF();
  public final PointF currentValue = new PointF();
  @Nullable public AnimationValueCallback<Float> xValueAnimation;
  @Nullable public AnimationValueCallback<Float> yValueAnimation;

  public PointFAnimation(BaseAnimator<Float, Float> xAnimator, BaseAnimator<Float, Float> yAnimator) {
    // No keyframes of its own are passed; all keyframe data comes from the two axis animators.
    super(Collections.emptyList());
    this.xAnimator = xAnimator;
    this.yAnimator = yAnimator;
    // Runs once so baseValue holds the axes' start values before any getValue call.
    setProgress(getStartProgress());
  }

  @Override
  public PointF getValue() {
    return getValue(null, 0f);
  }

  @Override
  public PointF getValue(AnimationKeyframe<PointF> keyframe, float i) {
    Float x = null;
    if (xValueAnimation != null) {
      AnimationKeyframe<Float> keyframe2 = xAnimator.getCurrentKeyframe();
      if (keyframe2 != null) {
        float progress = xAnimator.getInterpolatedProgress();
        // A keyframe without an end frame uses its start frame for both.
        Float endValue = keyframe2.endFrame == null ? keyframe2.startFrame : keyframe2.endFrame;
        x =
            xValueAnimation.resolveValue(
                keyframe2.startFrame,
                endValue,
                keyframe2.startValue,
                keyframe2.endValue,
                i,
                i,
                progress);
      }
    }

    Float y = null;
    if (yValueAnimation != null) {
      AnimationKeyframe<Float> keyframe2 = yAnimator.getCurrentKeyframe();
      if (keyframe2 != null) {
        float progress = yAnimator.getInterpolatedProgress();
        Float endValue = keyframe2.endFrame == null ? keyframe2.startFrame : keyframe2.endFrame;
        y =
            yValueAnimation.resolveValue(
                keyframe2.startFrame,
                endValue,
                keyframe2.startValue,
                keyframe2.endValue,
                i,
                i,
                progress);
      }
    }

    // For example, with baseValue (3, 5), an x callback returning 7 and no y callback, the result
    // is (7, 5).
    if (x == null) {
      currentValue.set(baseValue.x, 0f);
    } else {
      currentValue.set(x, 0f);
    }

    if (y == null) {
      currentValue.set(currentValue.x, baseValue.y);
    } else {
      currentValue.set(currentValue.x, y);
    }

    return currentValue;
  }

  public void setXValueAnimation(@Nullable AnimationValueCallback<Float> valueAnimation) {
    // Detaches the previous callback before linking the new one to this animation.
    if (xValueAnimation != null) {
      xValueAnimation.setAnimation(null);
    }
    xValueAnimation = valueAnimation;
    if (valueAnimation != null) {
      valueAnimation.setAnimation(this);
    }
  }

  public void setYValueAnimation(@Nullable AnimationValueCallback<Float> valueAnimation) {
    if (yValueAnimation != null) {
      yValueAnimation.setAnimation(null);
    }
    yValueAnimation = valueAnimation;
    if (valueAnimation != null) {
      valueAnimation.setAnimation(this);
    }
  }

  @Override
  public void setProgress(float progress) {
    xAnimator.setProgress(progress);
    yAnimator.setProgress(progress);

    baseValue.set(xAnimator.getValue(), yAnimator.getValue());

    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }
}
