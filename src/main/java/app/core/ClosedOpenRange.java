/*
 * Holds a start and an exclusive end, leaving containment and emptiness to the OpenEndRange2
 * defaults and defining equality, hashing and text form on top of them.
 */
package app.core;

/**
 * A range of comparable values from [start] up to, but not including, [endExclusive].
 */
public class ClosedOpenRange<T extends Comparable<? super T>> implements OpenEndRange2<T> {

    @NonNull2
    public final T start;
    @NonNull2
    public final T endExclusive;

    public ClosedOpenRange(@NonNull2 T start, @NonNull2 T endExclusive) {
        Intrinsics2.checkNotNull(start, "start");
        Intrinsics2.checkNotNull(endExclusive, "endExclusive");
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public boolean contains(@NonNull2 T value) {
        return OpenEndRange2.DefaultImpls.contains(this, value);
    }

    @NonNull2
    @Override
    public T getEndExclusive() {
        return endExclusive;
    }

    @Override
    public boolean equals(@Nullable2 Object o) {
        // Only another ClosedOpenRange can be equal; any two that report empty are equal whatever
        // their bounds.
        if (!(o instanceof app.core.ClosedOpenRange)) {
            return false;
        }
        if (this.isEmpty() && ((app.core.ClosedOpenRange<?>) o).isEmpty())
            return true;

        return Intrinsics2.areEqual(this.getStart(), ((app.core.ClosedOpenRange<?>) o).getStart())
                && Intrinsics2.areEqual(this.getEndExclusive(), ((ClosedOpenRange<?>) o).getEndExclusive());
    }

    @NonNull2
    @Override
    public T getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, so ranges that equals treats as equal through emptiness
        // also share a hash code.
        return isEmpty() ? -1 : (31 * getStart().hashCode() + getEndExclusive().hashCode());
    }

    @Override
    public boolean isEmpty() {
        return OpenEndRange2.DefaultImpls.isEmpty(this);
    }

    @NonNull2
    @Override
    public String toString() {
        // Prints the bounds around "..<", so a range from 1 to 5 shows as "1..<5".
        return getStart() + "..<" + getEndExclusive();
    }
}
