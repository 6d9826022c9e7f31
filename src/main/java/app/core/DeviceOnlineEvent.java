/*
 * Immutable event that carries a non-null name and an enabled flag. Both are set once in the
 * constructor and exposed as public final fields and through getters.
 */
package app.core;

public final class DeviceOnlineEvent {
    public final boolean enabled;
    @NonNull2
    public final String name;

    public DeviceOnlineEvent(@NonNull2 String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, StringDecoder2.decode("", ""));
        this.name = name;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NonNull2
    public final String getName() {
        return this.name;
    }
}
