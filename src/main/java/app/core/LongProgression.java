/*
 * Unsigned 64-bit arithmetic progression that yields UnsignedLong values. first, last and step are
 * fixed at construction. last comes from ProgressionUtil.lastElement rather than from the
 * requested end. Bounds are read as unsigned while step stays signed, so its sign sets the
 * direction. All empty progressions are equal and hash to -1.
 */
package app.core;

import java.util.Iterator;

@UsesMarker(markerClass = kotlin.ExperimentalUnsignedTypes.class)
@SinceVersion(
        version = "1.5"
)
public class LongProgression implements Iterable<UnsignedLong>, kotlin.jvm.internal.markers.KMappedMarker {
    public final long first;
    public final long last;
    public final long step;
    @NonNull2
    public static final Companion Companion = new Companion((ConstructorMarker) null);

    public final long getFirst() {
        return this.first;
    }

    public final long getLast() {
        return this.last;
    }

    public final long getStep() {
        return this.step;
    }

    /**
     * A zero step is rejected. Long.MIN_VALUE is rejected because toString negates a descending
     * step, and negating that value overflows.
     */
    public LongProgression(long start, long endInclusive, long step) {
        if (step == 0L) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        } else {
            this.first = start;
            this.last = ProgressionUtil.lastElement(start, endInclusive, step);
            this.step = step;
        }
    }

    public LongProgression(long start, long endInclusive, long step, ConstructorMarker marker) {
        this(start, endInclusive, step);
    }

    // Bounds are compared as unsigned values, in the direction of the step.
    public boolean isEmpty() {
        return this.step > 0L ? Long.compareUnsigned(this.first, this.last) > 0 : Long.compareUnsigned(this.first, this.last) < 0;
    }

    @Override
    @NonNull2
    public final Iterator<UnsignedLong> iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step, null);
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        if (!(other instanceof LongProgression)) {
            return false;
        } else {
            // Empty progressions compare equal whatever their stored bounds, which matches
            // hashCode returning -1 for all of them.
            return this.isEmpty() && ((LongProgression) other).isEmpty() || this.first == ((LongProgression) other).first && this.last == ((LongProgression) other).last && this.step == ((LongProgression) other).step;
        }
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            return -1;
        } else {
            // Each 64-bit value is folded by XOR-ing its high 32 bits into its low bits, then the
            // three values are combined with multiplier 31.
            int result = (int) UnsignedLong.of(this.first ^ UnsignedLong.of(this.first >>> 32)) * 31;
            result = (result + (int) UnsignedLong.of(this.last ^ UnsignedLong.of(this.last >>> 32))) * 31;
            return (int) (this.step ^ this.step >>> 32) + result;
        }
    }

    @Override
    @NonNull2
    public String toString() {
        // A descending range prints its step negated, so first 10, last 0, step -2 reads "10
        // downTo 0 step 2".
        return this.step > 0L ? UnsignedLong.asString(this.first) + ".." + UnsignedLong.asString(this.last) + " step " + this.step : UnsignedLong.asString(this.first) + " downTo " + UnsignedLong.asString(this.last) + " step " + -this.step;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        @NonNull2
        public final LongProgression fromClosedRange(long rangeStart, long rangeEnd, long step) {
            return new LongProgression(rangeStart, rangeEnd, step, (ConstructorMarker) null);
        }
    }
}
