/*
 * Static helper that writes the given cutout mode into a window's layout params.
 */
package app.core;

import android.view.WindowManager;

public final class WindowLayoutCompat {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
