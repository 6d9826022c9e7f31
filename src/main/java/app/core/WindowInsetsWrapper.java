/*
 * Adapts a platform WindowInsets to the BaseInsets type. Each getter and has-check forwards to the
 * wrapped instance. Each replace and consume method calls the platform method, which returns new
 * insets, and wraps that result in a new wrapper, leaving this one unchanged. getWindowInsets
 * hands back the platform object.
 */
package app.core;

import android.graphics.Rect;
import android.view.WindowInsets;

public class WindowInsetsWrapper extends BaseInsets {

    /**
     * Final, so a given wrapper always reports the same insets.
     */
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public boolean isRound() {
        return insets.isRound();
    }

    @Override
    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    @Override
    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    @Override
    public BaseInsets replaceInsets(int left, int top, int right, int bottom) {
        // This maps to replaceSystemWindowInsets, so only the system window insets change and the
        // stable insets carry over. For example, replaceInsets(0, 24, 0, 48) yields a wrapper
        // whose top is 24 and whose bottom is 48.
        return new WindowInsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    @Override
    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    @Override
    public BaseInsets replaceSystemWindowInsets(Rect systemWindowInsets) {
        return new WindowInsetsWrapper(insets.replaceSystemWindowInsets(systemWindowInsets));
    }

    public WindowInsets getWindowInsets() {
        return insets;
    }

    @Override
    public BaseInsets consumeStableInsets() {
        // Callers must use the returned wrapper; this instance still reports the stable insets as
        // unconsumed.
        return new WindowInsetsWrapper(insets.consumeStableInsets());
    }

    @Override
    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public int getStableInsetBottom() {
        return insets.getStableInsetBottom();
    }

    @Override
    public boolean hasInsets() {
        return insets.hasInsets();
    }

    @Override
    public BaseInsets consumeSystemWindowInsets() {
        // As with stable insets, only the returned wrapper reflects the consumption.
        return new WindowInsetsWrapper(insets.consumeSystemWindowInsets());
    }

    @Override
    public int getStableInsetLeft() {
        return insets.getStableInsetLeft();
    }

    @Override
    public boolean hasStableInsets() {
        return insets.hasStableInsets();
    }

    @Override
    public int getStableInsetRight() {
        return insets.getStableInsetRight();
    }

    @Override
    public boolean hasSystemWindowInsets() {
        return insets.hasSystemWindowInsets();
    }

    @Override
    public int getStableInsetTop() {
        return insets.getStableInsetTop();
    }

    @Override
    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
