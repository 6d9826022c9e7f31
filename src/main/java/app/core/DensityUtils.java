/*
 * Converts dp to pixels with the system display density, rounding to the nearest pixel; dp2px and
 * dpToPx make the same call under other names.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp(float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 is 27.5 + 0.5 = 28
        // px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    /** The width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
