package app.core;

import android.view.animation.Interpolator;

/**
 * One keyframe of an animation: the value at its start and end frame, the interpolator between them and the
 * span of the whole animation's progress (0..1) that it covers.
 */
public class AnimationKeyframe<T> {
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public final float startProgress;
    public final float endProgress;

    public AnimationKeyframe(T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame,
            float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }
}
