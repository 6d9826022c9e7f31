/*
 * Works out how many whole hours separate two epoch-millisecond times after cutting each down to
 * the fields its pattern keeps, through a static Companion singleton.
 */
package cn.com.cynoro.business.websocket;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public final class DateUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Whole hours from start to end (milliseconds), both taken at the precision of pattern.
         */
        public final Long dateDiffHourByLong(long start, long end, String pattern) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            try {
                // Formatting and then parsing drops what the pattern omits: with "yyyy-MM-dd",
                // 23:00 one day and 01:00 the next both become midnights, so the result is 24, not
                // 2.
                long from = format.parse(format.format(new Date(start))).getTime();
                long to = format.parse(format.format(new Date(end))).getTime();
                return (to - from) / 3600000L;
            } catch (ParseException e) {
                // On a parse failure it falls back to the raw difference; the division truncates
                // toward zero, so 5,400,000 ms gives 1.
                return (end - start) / 3600000L;
            }
        }
    }
}
