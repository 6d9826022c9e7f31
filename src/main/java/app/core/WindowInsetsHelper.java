/*
 * Creates a WindowInsets.Builder that starts from the values of the given insets.
 */
package app.core;

import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static WindowInsets.Builder newBuilder(WindowInsets source) {
        return new WindowInsets.Builder(source);
    }
}
