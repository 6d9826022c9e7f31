/*
 * Draws three filled concentric circles that grow from the centre and fade out, driven by a
 * repeating 2.4-second linear animator that exists only while the view is attached. On each frame
 * the animator stores its progress in fraction and invalidates the view. onDraw then offsets each
 * ring by a third of the cycle, so a new ring starts every 800ms.
 */
package cn.com.cynoro.tool.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 扫描时的水波纹<br><br>
 * Rings grow from the centre and fade out while the view is attached to a window.
 */
public class RippleView extends View {
    private static final int RING_COUNT = 3;
    private static final long PERIOD_MS = 2400L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public RippleView(@NonNull Context context) {
        this(context, null);
    }

    public RippleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#3A7BFF"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is created on every attach, because detaching cancels the old one and
        // drops it.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Cancelling on detach stops the infinite animator from invalidating the view after it
            // has left the screen.
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Using the shorter half-side keeps every ring inside a non-square view.
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RING_COUNT; i++) {
            // With fraction 0.5, the three rings sit at 0.5, 0.833 and 0.166 of the maximum
            // radius, since the modulo wraps them back to the centre.
            float f = (fraction + (float) i / RING_COUNT) % 1f;
            // Alpha falls linearly from 90 at the centre to 0 at the edge; for example, f = 0.5
            // gives 45.
            paint.setAlpha((int) (90 * (1f - f)));
            canvas.drawCircle(cx, cy, maxRadius * f, paint);
        }
    }
}
