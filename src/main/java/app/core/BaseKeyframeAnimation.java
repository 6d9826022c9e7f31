package app.core;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * An animated value: the keyframe that holds the current progress (0..1) gives the value, at the keyframe's
 * own progress through its interpolator.
 */
public abstract class BaseKeyframeAnimation<T> {
    public final List<? extends Keyframe<T>> keyframes;
    public float progress;
    public LottieValueCallback<T> valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    /** The value at keyframeProgress (0..1) between the keyframe's start and end value. */
    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public T getValue() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        return keyframe == null ? null : getValue(keyframe, getInterpolatedCurrentKeyframeProgress());
    }

    /** The first keyframe that ends after the progress, or the last one. */
    public Keyframe<T> getCurrentKeyframe() {
        Keyframe<T> current = null;
        for (Keyframe<T> keyframe : keyframes) {
            current = keyframe;
            if (progress < keyframe.endProgress) {
                break;
            }
        }
        return current;
    }

    public float getLinearCurrentKeyframeProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.endProgress <= keyframe.startProgress) {
            return 0f;
        }
        float linear = (progress - keyframe.startProgress) / (keyframe.endProgress - keyframe.startProgress);
        return Math.max(0f, Math.min(1f, linear));
    }

    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        float linear = getLinearCurrentKeyframeProgress();
        return keyframe == null || keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
    }
}
