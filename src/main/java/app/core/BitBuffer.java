/*
 * Stores bits packed 32 to an int, with bit i held in word i / 32 at position i mod 32. The array
 * doubles when full, and setRange is the only way to add bits.
 */
package app.core;

/** A growing sequence of bits. */
public final class BitBuffer {
    private int[] bits = new int[1];
    private int size;

    public int getSize() {
        return size;
    }

    /**
     * Does not check i against size, so an index past size but inside the array reads false.
     */
    public boolean get(int i) {
        return (bits[i >> 5] & (1 << (i & 0x1f))) != 0;
    }

    /** Appends the numBits low bits of value, most significant first. */
    public void setRange(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        // Example: value 5 with numBits 3 appends 1, 0, 1, while numBits 0 appends nothing.
        for (int left = numBits - 1; left >= 0; left--) {
            append(((value >> left) & 1) == 1);
        }
    }

    private void append(boolean bit) {
        if (size == bits.length * 32) {
            int[] grown = new int[bits.length * 2];
            System.arraycopy(bits, 0, grown, 0, bits.length);
            bits = grown;
        }
        if (bit) {
            bits[size >> 5] |= 1 << (size & 0x1f);
        }
        size++;
    }
}
