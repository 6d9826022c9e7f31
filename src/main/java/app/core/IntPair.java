package app.core;

/** Two ints, such as the first and last index of a chart data set's range. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
