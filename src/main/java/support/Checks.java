package support;

import app.core.Intrinsics;

/** Null checks and equality in the form compiled Kotlin code calls them; see Intrinsics. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
