package app.core;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/** An animated value of a Lottie composition, whose keyframes are of one type with the value. */
public abstract class BaseKeyframeAnimation<T> extends BaseAnimator<T, T> {
    public LottieValueCallback<T> valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    /** The value at keyframeProgress (0..1) between the keyframe's start and end value. */
    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    @Override
    public T getValue(AnimationKeyframe<T> keyframe, float keyframeProgress) {
        return getValue((Keyframe<T>) keyframe, keyframeProgress);
    }

    public float getInterpolatedCurrentKeyframeProgress() {
        return getInterpolatedProgress();
    }
}
