/*
 * Turns drags on a sticker's adjust button into scale and rotation. Each move compares the touch's
 * distance and angle from the sticker's centre with those of the previous event. It multiplies the
 * scale by the ratio of the distances and adds the change in angle to the view's rotation. A down
 * event records the starting radius and angle, and every other action is left unconsumed.
 */
package io.dcloud.unimpv2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dragging a sticker's adjust button around the sticker's centre scales the sticker with the
 * distance and turns it with the angle.
 */
public final class StickerAdjustHelper implements View.OnTouchListener {
    private final View container;
    private float lastRadius;
    private double lastDegrees;

    public <V extends View & Sticker> StickerAdjustHelper(V container, View adjustButton) {
        this.container = container;
        adjustButton.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The centre is in the parent's coordinates, so the raw screen touch is shifted by the
        // parent's on-screen origin to match it.
        float centerX = container.getX() + container.getWidth() / 2f;
        float centerY = container.getY() + container.getHeight() / 2f;
        View parent = (View) container.getParent();
        int[] origin = new int[2];
        if (parent != null) {
            parent.getLocationOnScreen(origin);
        }
        float dx = event.getRawX() - origin[0] - centerX;
        float dy = event.getRawY() - origin[1] - centerY;
        float radius = (float) Math.hypot(dx, dy);
        double degrees = Math.toDegrees(Math.atan2(dy, dx));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRadius = radius;
                lastDegrees = degrees;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scaling is skipped when either radius is 0 (the finger at the centre), which
                // avoids dividing by zero. For example, a radius of 150 after 100 multiplies the
                // scale by 1.5.
                if (lastRadius > 0 && radius > 0) {
                    ((Sticker) container).a(radius / lastRadius);
                }
                // atan2 jumps between +180 and -180 on the left side, so that step adds about 360
                // degrees, which looks the same on screen.
                container.setRotation((float) (container.getRotation() + degrees - lastDegrees));
                lastRadius = radius;
                lastDegrees = degrees;
                return true;
            default:
                return false;
        }
    }
}
