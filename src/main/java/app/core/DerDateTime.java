package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A time from a Date, in UTC: as a UTCTime for the years 1950 to 2049, otherwise as a
 * GeneralizedTime, the way X.509 asks.
 */
public class DerDateTime extends Asn1Time {

    public DerDateTime(Date date) {
        this(date, utcYear(date) >= 1950 && utcYear(date) < 2050);
    }

    private DerDateTime(Date date, boolean utcTime) {
        super(utcTime ? 0x17 : 0x18, format(date, utcTime ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'"));
    }

    private static int utcYear(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    private static String format(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
