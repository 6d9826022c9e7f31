/*
 * Static helpers that forward to a view's ViewPropertyAnimator. view.animate() returns the same
 * animator for a given view, so separate calls add up to one animation. Callers can set absolute
 * targets, relative offsets, duration, delay, interpolator and listener, and can start or cancel
 * the animation.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;

public class ViewAnimations2 {

    /**
     * By-variants add to the current value rather than set a target; scaleYBy(0.5) on a scale of 1
     * animates to 1.5.
     */
    public static void animateScaleYBy(View view, float value) {
        view.animate().scaleYBy(value);
    }

    public static void animateRotationBy(View view, float value) {
        view.animate().rotationBy(value);
    }

    /**
     * Angle in degrees around the horizontal axis.
     */
    public static void animateRotationX(View view, float value) {
        view.animate().rotationX(value);
    }

    /**
     * Duration in milliseconds for animations this animator starts afterwards.
     */
    public static void animateDuration(View view, long duration) {
        view.animate().setDuration(duration);
    }

    public static void animateRotationXBy(View view, float value) {
        view.animate().rotationXBy(value);
    }

    public static void animateInterpolator(View view, Interpolator value) {
        view.animate().setInterpolator(value);
    }

    /**
     * Adapts the AndroidX listener to a framework listener and passes the view instead of the
     * Animator.
     */
    public static void setAnimationListener(View view, final ViewPropertyAnimatorListener listener) {
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    listener.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    listener.onAnimationStart(view);
                }
            });
        } else {
            // A null listener clears any listener set before.
            view.animate().setListener(null);
        }
    }

    public static void animateAlpha(View view, float value) {
        view.animate().alpha(value);
    }

    /**
     * x is the absolute position, which is left plus translationX.
     */
    public static void animateX(View view, float value) {
        view.animate().x(value);
    }

    public static void animateRotationY(View view, float value) {
        view.animate().rotationY(value);
    }

    /**
     * Delay in milliseconds before later animations begin.
     */
    public static void animateStartDelay(View view, long startDelay) {
        view.animate().setStartDelay(startDelay);
    }

    /**
     * Starts pending property changes now instead of waiting for the next frame.
     */
    public static void startAnimation(View view) {
        view.animate().start();
    }

    /**
     * Stops running and pending animations on this view.
     */
    public static void cancelAnimation(View view) {
        view.animate().cancel();
    }

    public static void animateRotationYBy(View view, float value) {
        view.animate().rotationYBy(value);
    }

    public static void animateAlphaBy(View view, float value) {
        view.animate().alphaBy(value);
    }

    public static void animateXBy(View view, float value) {
        view.animate().xBy(value);
    }

    /**
     * Returns the duration set on the animator, or its default if none was set.
     */
    public static long getAnimationDuration(View view) {
        return view.animate().getDuration();
    }

    public static void animateScaleX(View view, float value) {
        view.animate().scaleX(value);
    }

    public static void animateY(View view, float value) {
        view.animate().y(value);
    }

    public static long getAnimationStartDelay(View view) {
        return view.animate().getStartDelay();
    }

    public static void animateYBy(View view, float value) {
        view.animate().yBy(value);
    }

    /**
     * Offset from the view's layout position, not an absolute coordinate.
     */
    public static void animateTranslationX(View view, float value) {
        view.animate().translationX(value);
    }

    public static void animateTranslationXBy(View view, float value) {
        view.animate().translationXBy(value);
    }

    public static void animateScaleXBy(View view, float value) {
        view.animate().scaleXBy(value);
    }

    public static void animateTranslationY(View view, float value) {
        view.animate().translationY(value);
    }

    /**
     * Angle in degrees around the Z axis through the view's pivot.
     */
    public static void animateRotation(View view, float value) {
        view.animate().rotation(value);
    }

    public static void animateScaleY(View view, float value) {
        view.animate().scaleY(value);
    }

    public static void animateTranslationYBy(View view, float value) {
        view.animate().translationYBy(value);
    }
}
