/*
 * Static toULong overloads cover each primitive numeric type and each returns a long. The integer
 * types delegate to UnsignedIntegers.toULong and the floating types to
 * kotlin.UnsignedKt.doubleToULong, and each overload carries the ExperimentalUnsignedTypes opt-in
 * marker.
 */
package app.core;

public final class UnsignedLongKt {
    @OptInMarker(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @InlineOnlyMember
    @AvailableSince(version = "1.5")
    public static final long toULong(long j) {
        // Delegates unchanged, so negative input follows the rules of UnsignedIntegers.toULong.
        return UnsignedIntegers.toULong(j);
    }

    @OptInMarker(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @InlineOnlyMember
    @AvailableSince(version = "1.5")
    public static final long toULong(int i) {
        return UnsignedIntegers.toULong(i);
    }

    @OptInMarker(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @InlineOnlyMember
    @AvailableSince(version = "1.5")
    public static final long toULong(short s) {
        return UnsignedIntegers.toULong(s);
    }

    @OptInMarker(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @InlineOnlyMember
    @AvailableSince(version = "1.5")
    public static final long toULong(byte b) {
        return UnsignedIntegers.toULong(b);
    }

    @OptInMarker(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @InlineOnlyMember
    @AvailableSince(version = "1.5")
    public static final long toULong(float f) {
        // The float is widened to double before conversion, so both floating overloads share one
        // conversion path.
        return kotlin.UnsignedKt.doubleToULong(f);
    }

    @OptInMarker(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @InlineOnlyMember
    @AvailableSince(version = "1.5")
    public static final long toULong(double d) {
        return kotlin.UnsignedKt.doubleToULong(d);
    }
}
