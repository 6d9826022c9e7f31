package app.core;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
