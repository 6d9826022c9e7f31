/*
 * Animatable drawable that paints twelve capsule-shaped spokes around the centre of its bounds,
 * with rising opacity, and turns them in 30° steps. start registers the drawable as update
 * listener on a looping ValueAnimator. Each update snaps the animated value to a multiple of 30,
 * stores it in rotation and invalidates, and draw rotates the canvas by that amount. The capsule
 * path is cached and rebuilt only when the size of the bounds changes.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

public class LoadingDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    private static final int BLADES = 12;
    private static final float BLADE_ANGLE = 360F / BLADES;

    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;

    public int rotation = 0;

    public Path path = new Path();

    public LoadingDrawable() {
        // Counting from 30 to 3600 over 10 s with a null (linear) interpolator gives roughly one
        // full turn per second, repeating forever.
        animator = ValueAnimator.ofInt((int) BLADE_ANGLE, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The capsule radius is width/22, at least 1; a width of 220 gives 10, a capsule spanning
        // x 160 to 220, centred vertically at the right edge.
        float center = Math.max(1F, width / 22F);
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            path.addCircle(width - center, height / 2F, center, Path.Direction.CW);
            path.addRect(width - 5 * center, height / 2F - center, width - center, height / 2F + center, Path.Direction.CW);
            path.addCircle(width - 5 * center, height / 2F, center, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2F, height / 2F);
        for (int i = 0; i < BLADES; i++) {
            // Opacity climbs by 17 per blade from 85, and each blade sits 30° further round than
            // the last, so opacity grades around the circle.
            mPaint.setAlpha((i + 5) * 17);
            canvas.rotate(BLADE_ANGLE, width / 2F, height / 2F);
            canvas.drawPath(path, mPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value to a multiple of 30, so 95 gives 90 and the spinner
        // jumps one blade at a time.
        rotation = (int) animation.getAnimatedValue() / (int) BLADE_ANGLE * (int) BLADE_ANGLE;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps a second start from adding the update listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
