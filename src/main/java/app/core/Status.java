/*
 * Wraps an int code that toString prints as "Status: " followed by the code. With the null locale,
 * String.format applies no localization, so 42 gives "Status: 42".
 */
package app.core;

import java.util.Arrays;

public final class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @Override
    @NonNull2
    public String toString() {
        ErrorStrings errorStrings = ErrorStrings.INSTANCE;
        String formatted = String.format(null, "Status: %d", Arrays.copyOf(new Object[]{code}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
