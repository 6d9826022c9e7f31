/*
 * Integer mode constants. MODE_MINUS_ONE and MODE_NONE both equal -1, so a comparison cannot tell
 * them apart.
 */
package app.core;

public final class Modes {
    public static final int MODE_MINUS_TWO = -2;
    public static final int MODE_MINUS_ONE = -1;
    public static final int MODE_NONE = -1;

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    @NonNull
    public static final Modes INSTANCE = new Modes();
}
