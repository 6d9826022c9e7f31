/*
 * A mutable holder for one string; the constructor and setValue both reject null before storing
 * the value.
 */
package app.core;

/**
 * Holds a single non-null string value.
 */
public final class ValueHolder {
    @NonNull
    public String value;

    public ValueHolder(@NonNull String value)
    {
        Intrinsics.checkNotNullParameter(value, LoginPaths.message("", ""));
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return this.value;
    }

    public final void setValue(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, LoginPaths.message("", ""));
        this.value = value;
    }

}
