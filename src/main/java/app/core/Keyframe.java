package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/** A keyframe of a Lottie composition; a point keyframe may carry the control points of its path. */
public class Keyframe<T> extends AnimationKeyframe<T> {
    public final LottieComposition composition;
    public PointF pathCp1;
    public PointF pathCp2;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
            float startFrame, Float endFrame, float startProgress, float endProgress) {
        super(startValue, endValue, interpolator, startFrame, endFrame, startProgress, endProgress);
        this.composition = composition;
    }
}
