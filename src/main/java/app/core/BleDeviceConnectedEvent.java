/*
 * Immutable event value holding one non-null MAC string, with copy, component and equality methods
 * in the style of a Kotlin data class, so two events with the same MAC compare and hash as equal.
 */
package app.core;

public final class BleDeviceConnectedEvent {
    
    @NotNull
    public final String mac;

    public BleDeviceConnectedEvent(@NotNull String mac) {
        // Throws before the field is assigned when mac is null, so no instance ever holds a null
        // MAC.
        Intrinsics.checkNotNullParameter(mac, AppPaths4.decode("", ""));
        this.mac = mac;
    }

    /**
     * Bit 0 of the mask marks an omitted argument: with i = 1 the existing mac is reused, with i =
     * 0 the passed string s is used.
     */
    public static BleDeviceConnectedEvent copy$default(BleDeviceConnectedEvent e, String s, int i, Object obj) {
        if ((i & 1) != 0) {
            s = e.mac;
        }
        return e.copy(s);
    }

    @NotNull
    public final String getMac() {
        return mac;
    }

    @NotNull
    public final BleDeviceConnectedEvent copy(@NotNull String mac) {
        Intrinsics.checkNotNullParameter(mac, AppPaths4.decode("", ""));
        return new BleDeviceConnectedEvent(mac);
    }

    @NotNull
    public final String component1() {
        return mac;
    }

    @Override
    public boolean equals(@Nullable2 Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BleDeviceConnectedEvent)) {
            return false;
        }
        BleDeviceConnectedEvent other = (BleDeviceConnectedEvent)o;
        // Equality rests only on mac, matching hashCode below, so events are interchangeable as
        // map keys whenever their MACs match.
        return Intrinsics.areEqual(mac, other.mac);
    }

    @Override
    public int hashCode() {
        return mac.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "BleDeviceConnectedEvent(mac=" + mac + ')';
    }
}
