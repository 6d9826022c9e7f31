package app.core;

/** Gives an animated value in place of its keyframes' own, for the animation it is set on. */
public abstract class AnimationValueCallback<T> {
    public BaseAnimator<?, ?> animation;

    public void setAnimation(BaseAnimator<?, ?> animation) {
        this.animation = animation;
    }

    /** The value to use at this point of the animation, or null for the keyframes' own. */
    public abstract T resolveValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress,
            float interpolatedKeyframeProgress, float overallProgress);
}
