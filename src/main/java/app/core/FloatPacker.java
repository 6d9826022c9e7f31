/*
 * Packs the raw bits of two floats into one long, with the high float in the upper 32 bits and the
 * low float in the lower 32 bits, and reads each back; packInts converts its ints to float first.
 */
package app.core;

public class FloatPacker {
    public static long packFloats(float high, float low) {
        // The 0xFFFFFFFFL mask stops a negative low value's sign extension from overwriting the
        // high half.
        return (long)Float.floatToRawIntBits(high) << 32 | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
    }

    public static long packInts(int high, int low) {
        return packFloats((float)high, (float)low);
    }

    public static float highFloat(long packed) {
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    public static float lowFloat(long packed) {
        return Float.intBitsToFloat((int)packed);
    }
}
