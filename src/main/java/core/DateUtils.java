package core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of the scene run records. */
public final class DateUtils {
    private DateUtils() {
    }

    /** The day of a time (milliseconds), yyyy-MM-dd: records are grouped by it. */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
