package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * One keyframe of an animation: the value at its start and end frame, the interpolator between them and the
 * span of the whole animation's progress (0..1) that it covers.
 */
public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public final float startProgress;
    public final float endProgress;
    public PointF pathCp1;
    public PointF pathCp2;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
            float startFrame, Float endFrame, float startProgress, float endProgress) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }
}
