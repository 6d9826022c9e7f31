/*
 * Defines five state codes, 0 to 4. isValid accepts only that inclusive range: 4 passes, while 5
 * and -1 fail.
 */
package app.core;

public class StateCodes {
    public static final short STATE_INIT = 0;
    public static final short STATE_RUNNING = 1;
    public static final short STATE_READY = 2;
    public static final short STATE_PAUSED = 3;
    public static final short STATE_DONE = 4;

    public static boolean isValid(short s) {
        return s >= STATE_INIT && s <= STATE_DONE;
    }
}
