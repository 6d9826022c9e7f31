/*
 * Static helpers for a date picker: they parse and format UTC timestamps, map pattern letters to
 * wheels, compute wheel scroll deltas, and read locale and display settings through the
 * application context.
 */
package app.core;

import android.content.Context;
import android.icu.util.ULocale;
import cn.com.cynoro.tool.component.AppHolder;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.henninghall.date_picker.LocalizedStrings;
import com.henninghall.date_picker.models.WheelType;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtils {

    public static Calendar cloneCalendar(Calendar calendar) {
        try {
            // Field 12 is Calendar.MINUTE, so the returned copy has zero seconds and milliseconds;
            // any exception yields null.
            return org.apache.commons.lang3.time.DateUtils.truncate(calendar, 12);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isToday(Calendar c) {
        return DateUtils.isToday(c.getTimeInMillis());
    }

    public static Calendar parseIso8601(String str, TimeZone tz) {
        if (str == null) {
            return null;
        }
        try {
            Calendar cal = Calendar.getInstance(tz);
            // The pattern has a literal 'Z' and the parser runs in UTC, so the text is always read
            // as UTC; tz only sets the calendar's field view.
            cal.setTime(isoFormat().parse(str));
            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String capitalize(String s) {
        // Throws on an empty string, because substring(0, 1) needs at least one character.
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    public static WheelType wheelTypeFor(char c) throws Exception {
        switch (c) {
            case 'H':
            case 'h':
                return WheelType.HOUR;
            // Case matters: 'M' is the month wheel and 'm' the minute wheel, while 'H' and 'h'
            // both select the hour wheel.
            case 'M':
                return WheelType.MONTH;
            case 'd':
                return WheelType.DATE;
            case 'm':
                return WheelType.MINUTE;
            case 'y':
                return WheelType.YEAR;
            case 'a':
                return WheelType.AM_PM;
            default:
                throw new Exception("Invalid pattern char: " + c);
        }
    }

    public static boolean use12HourFormat() {
        return !DateFormat.is24HourFormat(AppHolder.getApplication());
    }

    public static String getLocaleCode(Locale locale) {
        return ULocale.forLocale(locale).toLanguageTag();
    }

    public static String formatIso8601(Calendar calendar) {
        return isoFormat().format(calendar.getTime());
    }

    public static SimpleDateFormat isoFormat() {
        // A new formatter is built on every call because SimpleDateFormat is not safe to share
        // across threads.
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso8601Format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso8601Format;
    }

    public static ArrayList<String> splitWhitespace(String str) {
        // Leading whitespace gives an empty first element, e.g. " a b" becomes ["", "a", "b"];
        // trailing empty elements are dropped.
        String[] split = str.split("\\s+");
        ArrayList<String> res = new ArrayList<>();
        Collections.addAll(res, split);
        return res;
    }

    /**
     * Returns localized string by its name.
     */
    public static String localizedString(Locale loc, String name) {
        Context appContext = AppHolder.getApplication();
        // getIdentifier returns 0 when no string resource has this name.
        int resId = appContext.getResources().getIdentifier(name, "string", appContext.getPackageName());
        return LocalizedStrings.getString(loc, resId, appContext);
    }

    public static int dpToPx(int dp) {
        // Truncates toward zero, e.g. 3 dp at density 1.5 gives 4.5, then 4.
        return (int) (dp * AppHolder.getApplication().getResources().getDisplayMetrics().density);
    }

    /**
     * Calculates shortest or direct delta between two values.
     */
    public static int circularDelta(int current, int target, int columnSize, boolean alwaysPositiveNumber) {
        int directDelta = target - current;

        int underDelta;
        if (directDelta > 0) {
            // Treats the wheel as columnSize + 1 positions (0..columnSize): e.g. current 1, target
            // 9, size 9 gives direct 8 and wrap-around -2, so the positive mode returns -2.
            underDelta = directDelta - columnSize - 1;
        } else {
            underDelta = directDelta + columnSize + 1;
        }

        if (alwaysPositiveNumber) {
            return Math.abs(directDelta) < Math.abs(underDelta) ?
                    directDelta : underDelta;
        } else {
            // current + directDelta equals target, so this mode returns directDelta whenever
            // target lies in 0..columnSize and wraps only for out-of-range targets.
            if (!(current + directDelta > columnSize)) {
                if (!(current + directDelta < 0)) {
                    return directDelta;
                }
            }
            return underDelta;
        }
    }

    /**
     * returns a string with at least two digits
     *
     * @param num A number with one or more integer digets
     */
    public static String twoDigits(int num) {
        // Pads to at least two digits: 5 gives "05", 123 stays "123", and -5 gives "-05".
        return new DecimalFormat("00").format(num);
    }

}
