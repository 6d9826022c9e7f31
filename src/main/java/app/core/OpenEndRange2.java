package app.core;

/** A range from start, included, up to endExclusive, left out. */
public interface OpenEndRange2<T extends Comparable<? super T>> {
    T getStart();

    T getEndExclusive();

    boolean contains(T value);

    boolean isEmpty();

    /** The behaviour every such range shares. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T extends Comparable<? super T>> boolean contains(OpenEndRange2<T> range, T value) {
            return value.compareTo(range.getStart()) >= 0 && value.compareTo(range.getEndExclusive()) < 0;
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(OpenEndRange2<T> range) {
            return range.getStart().compareTo(range.getEndExclusive()) >= 0;
        }
    }
}
