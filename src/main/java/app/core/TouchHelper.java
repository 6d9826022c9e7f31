/*
 * Hit-tests a touch against views by comparing its raw screen coordinates with each view's
 * on-screen visible rectangle.
 */
package app.core;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Finds where on screen a touch landed.
 */
public final class TouchHelper {
    private TouchHelper() {
    }

    /** whether the touch is outside the view */
    public static boolean isTouchOutside(View view, MotionEvent event) {
        return !contains(view, event);
    }

    /** the deepest visible view under the touch, or null */
    public static View findTouchedView(View root, MotionEvent event) {
        // Invisible or gone views, and all their children, are never hit.
        if (root == null || root.getVisibility() != View.VISIBLE || !contains(root, event)) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are tried last to first, so the one drawn on top wins; if none matches, the
            // group itself is returned.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View touched = findTouchedView(group.getChildAt(i), event);
                if (touched != null) {
                    return touched;
                }
            }
        }
        return root;
    }

    private static boolean contains(View view, MotionEvent event) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        // Raw coordinates are truncated to int, so a touch at 10.7 counts as 10.
        return bounds.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
