package app.core;

/** A closed range of ints, first to last inclusive. */
public final class mb7 {
    private final int first;
    private final int last;

    public mb7(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }
}
