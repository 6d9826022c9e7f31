/* Stand-in for com.github.ring.CircleProgress (a circular progress view library): a View that draws its
   progress as an arc. */
package com.github.ring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#3A7BFF"));
    }

    /** STROKE draws the progress as an arc, FILL as a filled sector. */
    public static final int STROKE = 0;
    public static final int FILL = 1;

    public void setProgressStyle(int progressStyle) {
        paint.setStyle(progressStyle == FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        paint.setColor(progressColor);
        invalidate();
    }

    /** progress is in percent; with animate the arc grows to it instead of jumping. */
    public void setProgress(int progress, boolean animate) {
        int target = Math.max(0, Math.min(100, progress));
        if (!animate) {
            this.progress = target;
            invalidate();
            return;
        }
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(this.progress, target);
        animator.addUpdateListener(a -> {
            this.progress = (Integer) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, 360f * progress / 100f, paint.getStyle() == Paint.Style.FILL, paint);
    }
}
