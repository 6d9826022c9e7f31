package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats the times (milliseconds) of the scene run records. */
public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    /** Date and time of a record, e.g. 2024-05-01 08:30:00. */
    public String formatDateTime(Long time) {
        return time == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /** The month of a day heading, by number: 05. */
    public CharSequence formatDayTitle(Long time) {
        return time == null ? "" : new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(time));
    }

    /** The month of a day heading, by name in the given language: May. */
    public CharSequence formatDate(Long time, String languageTag) {
        return time == null ? "" : new SimpleDateFormat("MMM", Locale.forLanguageTag(languageTag)).format(new Date(time));
    }
}
