/*
 * Drags a view by adding each move's raw screen delta to its translation. A down event records the
 * starting point, and other actions return false.
 */
package io.dcloud.unimpv2;

import android.view.MotionEvent;
import android.view.View;

/** Moves a sticker view with the finger that drags it. */
public final class StickerGestureHelper {
    private final View view;
    private float lastX;
    private float lastY;

    public StickerGestureHelper(View view) {
        this.view = view;
    }

    /**
     * Raw coordinates keep the deltas independent of the moving view. For example, x going from
     * 100 to 130 shifts translationX by 30.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                return false;
        }
    }
}
