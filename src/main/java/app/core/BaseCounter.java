package app.core;

/** A counter that starts at base and is bounded by limit. */
public class BaseCounter {
    public final int base;
    public final int limit;

    public BaseCounter(int base, int limit) {
        this.base = base;
        this.limit = limit;
    }
}
