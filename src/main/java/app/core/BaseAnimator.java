package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value: the keyframe that holds the current progress (0..1) gives the value, at the keyframe's
 * own progress through its interpolator. Listeners hear each change of progress.
 */
public abstract class BaseAnimator<K, A> {
    /** Hears a change of the animated value. */
    public interface Listener {
        void onValueChanged();
    }

    public final List<? extends AnimationKeyframe<K>> keyframes;
    public final List<Listener> listeners = new ArrayList<>();
    public float progress;

    public BaseAnimator(List<? extends AnimationKeyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    /** The value at keyframeProgress (0..1) between the keyframe's start and end value. */
    public abstract A getValue(AnimationKeyframe<K> keyframe, float keyframeProgress);

    public void setProgress(float progress) {
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public A getValue() {
        AnimationKeyframe<K> keyframe = getCurrentKeyframe();
        return keyframe == null ? null : getValue(keyframe, getInterpolatedProgress());
    }

    /** Where the first keyframe starts; 0 without keyframes. */
    public float getStartProgress() {
        return keyframes.isEmpty() ? 0f : keyframes.get(0).startProgress;
    }

    /** The first keyframe that ends after the progress, or the last one. */
    public AnimationKeyframe<K> getCurrentKeyframe() {
        AnimationKeyframe<K> current = null;
        for (AnimationKeyframe<K> keyframe : keyframes) {
            current = keyframe;
            if (progress < keyframe.endProgress) {
                break;
            }
        }
        return current;
    }

    public float getLinearCurrentKeyframeProgress() {
        AnimationKeyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.endProgress <= keyframe.startProgress) {
            return 0f;
        }
        float linear = (progress - keyframe.startProgress) / (keyframe.endProgress - keyframe.startProgress);
        return Math.max(0f, Math.min(1f, linear));
    }

    public float getInterpolatedProgress() {
        AnimationKeyframe<K> keyframe = getCurrentKeyframe();
        float linear = getLinearCurrentKeyframeProgress();
        return keyframe == null || keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
    }
}
