/*
 * Models an arithmetic run of chars that goes from a start toward an inclusive end by a signed
 * step. The constructor rejects a zero step and a step of Int.MIN_VALUE, then stores the last
 * element actually reached rather than the requested end. Equality, hashing, emptiness, printing
 * and iteration all work from start, last and step, and iteration is handed to Kotlin's
 * CharProgressionIterator.
 */
package app.core;

import kotlin.collections.CharIterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

public class CharProgression implements Iterable<Character>, KMappedMarker {

    @NonNull2
    public static final Companion Companion = new Companion(null);
    public final char last;
    public final char start;
    public final int step;

    public CharProgression(char start, char endInclusive, int i) {
        if (i == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Int.MIN_VALUE is rejected because negating it overflows, and toString negates negative
        // steps.
        if (i == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.start = start;
        // The stored last is the final element actually hit: 'a' to 'e' with step 3 visits 'a' and
        // 'd', so last is 'd'.
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, i);
        this.step = i;
    }

    public final char getFirst() {
        return this.start;
    }

    public final char getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    @NonNull2
    public CharIterator iterator() {
        return new CharProgressionIterator(this.start, this.last, this.step);
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        // Any two empty progressions are equal whatever their bounds and step, and otherwise all
        // three fields must match.
        if (other instanceof CharProgression) {
            return (isEmpty() && ((CharProgression) other).isEmpty()) || (this.start == ((CharProgression) other).start && this.last == ((CharProgression) other).last && this.step == ((CharProgression) other).step);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty progression hashes to -1, which keeps hashCode in line with equals treating
        // them all as equal.
        if (isEmpty()) {
            return -1;
        }
        // The chars widen to int, so 'a'..'c' with step 1 gives (97*31+99)*31+1 = 96287.
        return (((this.start * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        // The progression is empty when the step points away from last: a positive step with start
        // above last, or a negative step with start below last.
        return this.step > 0 ? Intrinsics.compare(this.start, this.last) > 0 : Intrinsics.compare(this.start, this.last) < 0;
    }

    @Override
    @NonNull2
    public String toString() {
        // A positive step prints as "a..e step 2", and a negative one prints as "e downTo a step
        // 2" with the sign of the step dropped.
        if (this.step > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.start);
            sb.append("..");
            sb.append(this.last);
            sb.append(" step ");
            sb.append(this.step);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.start);
        sb2.append(" downTo ");
        sb2.append(this.last);
        sb2.append(" step ");
        sb2.append(-this.step);
        return sb2.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        @NonNull2
        public final CharProgression fromClosedRange(char rangeStart, char rangeEnd, int step) {
            return new CharProgression(rangeStart, rangeEnd, step);
        }
    }
}
