package app.core;

/** A table of small values packed several to an int: entry i is word i >> indexShift, slot i & indexMask. */
public final class PackedTable {
    public final int indexShift;
    public final int indexMask;
    public final int bitShift;
    public final int valueMask;
    public final int[] data;

    public PackedTable(int indexShift, int indexMask, int bitShift, int valueMask, int[] data) {
        this.indexShift = indexShift;
        this.indexMask = indexMask;
        this.bitShift = bitShift;
        this.valueMask = valueMask;
        this.data = data;
    }

    /** Packs eight 4-bit values into one int, the first in the lowest bits. */
    public static int pack(int a, int b, int c, int d, int e, int f, int g, int h) {
        return a | b << 4 | c << 8 | d << 12 | e << 16 | f << 20 | g << 24 | h << 28;
    }
}
