/*
 * Holds an immutable event whose only state is an int type. Equality, hashing and the string form
 * are all derived from that single value.
 */
package app.core;

/**
 * Device initialization event carrying an event type.
 */
public final class DeviceInitEvent {
    public final int type;

    public DeviceInitEvent(int type) {
        this.type = type;
    }

    // Copies the event, keeping the current type when bit 0 of mask is set
    public static DeviceInitEvent copyDefault(DeviceInitEvent event, int type, int mask, Object unused) {
        // For example, with an event of type 5 and a type argument of 9, a mask of 1 yields type 5
        // and a mask of 2 yields type 9. The event must be non-null in both cases, because copy is
        // called on it.
        if ((mask & 1) != 0) {
            type = event.type;
        }

        return event.copy(type);
    }

    public final int getType() {
        return this.type;
    }

    @NonNull2
    public final DeviceInitEvent copy(int type) {
        return new DeviceInitEvent(type);
    }

    public final int component1() {
        return this.type;
    }

    @Override
    @NonNull2
    public String toString() {
        return "DeviceInitEvent(type=" + this.type + ')';
    }

    @Override
    public int hashCode() {
        // Returning the type itself keeps equal events, which have the same type, hashing alike.
        return this.type;
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceInitEvent)) {
            return false;
        } else {
            DeviceInitEvent event = (DeviceInitEvent)other;
            return this.type == event.type;
        }
    }
}
