package app.core;

/** The one value of a call that gives back nothing, as Kotlin's Unit. */
public final class gyd {
    public static final gyd czlkfdo = new gyd();

    private gyd() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
