/*
 * Declares, with no bodies, what a window-insets wrapper must answer: the four system window sides
 * and four stable sides, whether each kind is present and whether the insets are consumed. It also
 * declares methods that hand back a BaseInsets with sides replaced or consumed.
 */
package app.core;

import android.graphics.Rect;

/** Window insets as the views read them: system window and stable insets, and their changed copies. */
public abstract class BaseInsets {

    public abstract boolean isRound();
    public abstract int getSystemWindowInsetBottom();
    public abstract int getSystemWindowInsetLeft();
    /**
     * Takes the sides in left, top, right, bottom order, while replaceSystemWindowInsets takes
     * them packed in a Rect.
     */
    public abstract BaseInsets replaceInsets(int left, int top, int right, int bottom);
    public abstract int getSystemWindowInsetRight();
    public abstract BaseInsets replaceSystemWindowInsets(Rect systemWindowInsets);
    public abstract BaseInsets consumeStableInsets();
    public abstract int getSystemWindowInsetTop();
    public abstract int getStableInsetBottom();
    public abstract boolean hasInsets();
    public abstract BaseInsets consumeSystemWindowInsets();
    public abstract int getStableInsetLeft();
    public abstract boolean hasStableInsets();
    public abstract int getStableInsetRight();
    public abstract boolean hasSystemWindowInsets();
    public abstract int getStableInsetTop();
    public abstract boolean isConsumed();
}
