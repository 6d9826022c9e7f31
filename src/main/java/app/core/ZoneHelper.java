package app.core;

import java.util.TimeZone;

/** The time zone of the phone, which a timer condition carries so that the cloud runs it at local time. */
public final class ZoneHelper {
    private ZoneHelper() {
    }

    /** The offset of the phone's time zone from UTC now, in minutes (480 for UTC+8). */
    public static int zoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
