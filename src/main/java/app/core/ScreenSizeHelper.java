/*
 * Picks a capture size from the screen's pixel dimensions. The shorter side is capped at 1080, and
 * the longer side comes from a 4:3 or 16:9 ratio chosen by how square the screen is.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;

public class ScreenSizeHelper {

    public static Size computeTargetSize(Context context) {
        Size size;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        Log.i(ScanPaths.decode("", ""), String.format(ScanPaths.decode("", ""), Integer.valueOf(widthPixels), Integer.valueOf(heightPixels)));
        if (widthPixels < heightPixels) {
            int min = Math.min(widthPixels, 1080);
            // A side ratio above 0.7 counts as near 4:3, otherwise 16:9. A 1080x2340 portrait
            // screen (0.46) gives 1080x1920, and a 1200x1600 one (0.75) gives 1080x1440.
            if (((widthPixels * 1.0f) / heightPixels) > 0.7d) {
                size = new Size(min, (int) (min / 3.0f * 4.0f));
            } else {
                size = new Size(min, (int) (min / 9.0f * 16.0f));
            }
        } else {
            // A landscape or square screen follows the same rule with width and height swapped.
            int min = Math.min(heightPixels, 1080);
            if (((heightPixels * 1.0f) / widthPixels) > 0.7d) {
                size = new Size((int) (min / 3.0f * 4.0f), min);
            } else {
                size = new Size((int) (min / 9.0f * 16.0), min);
            }
        }
        Log.i(ScanPaths.decode("", ""), ScanPaths.decode("", "") + size.getWidth() + ScanPaths.decode("", "") + size.getHeight());
        return size;
    }
}
