/*
 * Keeps a server time in seconds together with the local time at which it was set, and adds the
 * local time passed since then when asked for the current value.
 */
package app.core;

public final class ServerClock {
    @NonNull2
    public static final ServerClock instance = new ServerClock();

    public static long elapsedSeconds;

    public static long startTimeMillis;

    public final long getBaseSeconds() {
        return elapsedSeconds;
    }

    public final void reset() {
        startTimeMillis = 0L;
        elapsedSeconds = 0L;
    }

    public final long getCurrentSeconds() {
        // Integer division drops the sub-second part. Before any setServerTime call or after
        // reset, the start time is 0, so this returns local epoch seconds.
        return elapsedSeconds + ((System.currentTimeMillis() - startTimeMillis) / 1000L);
    }

    public final void setServerTime(long time) {
        // values above ten digits are taken as milliseconds
        if (time > 9999999999L) {
            // For example, 12345678901 becomes 12345678 seconds.
            elapsedSeconds = time / 1000;
        } else {
            elapsedSeconds = time;
        }
        startTimeMillis = System.currentTimeMillis();
    }
}
