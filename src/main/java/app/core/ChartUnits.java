package app.core;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/** Units and defaults of the chart data sets. */
public final class ChartUnits {
    private static final ValueLabelFormatter DEFAULT_FORMATTER = new ValueLabelFormatter() {
    };

    private ChartUnits() {
    }

    /** dp to pixels at the screen's density. */
    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The height of text drawn with paint, in pixels. */
    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** The formatter of a data set that was given none. */
    public static ValueLabelFormatter defaultFormatter() {
        return DEFAULT_FORMATTER;
    }
}
