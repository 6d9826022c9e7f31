package app.core;

import com.google.zxing.common.BitArray;

/** A row of bits (an image row's black pixels, or an RSS-expanded symbol's information bits): zxing's bit array. */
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
