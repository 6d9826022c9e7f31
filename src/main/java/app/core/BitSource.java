package app.core;

import com.google.zxing.common.BitArray;

/** One row of an image's pixels, black as set bits: the barcode library's bit array. */
public final class BitSource {
    public final BitArray bits;

    public BitSource(BitArray bits) {
        this.bits = bits;
    }

    public boolean get(int i) {
        return bits.get(i);
    }

    public int getSize() {
        return bits.getSize();
    }

    public int getNextSet(int from) {
        return bits.getNextSet(from);
    }

    public void reverse() {
        bits.reverse();
    }
}
