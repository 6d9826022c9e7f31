/*
 * Bit string built from an int flag word or copied from another bit string, with named single-bit
 * mask constants. Both constructors hand a byte array and a pad-bit count to the BitString
 * superclass. BitStringUtil derives these from the int.
 */
package app.core;

public class BitFlags extends BitString {
    /**
     * Each MASK_n constant has a MASK_n_B twin with the same value. For example, MASK_8 and
     * MASK_8_B are both 8.
     */
    public static final int MASK_1 = 1;
    public static final int MASK_1_B = 1;
    public static final int MASK_128 = 128;
    public static final int MASK_128_B = 128;
    public static final int MASK_16 = 16;
    public static final int MASK_16_B = 16;
    public static final int MASK_2 = 2;
    public static final int MASK_2_B = 2;
    public static final int MASK_32 = 32;
    public static final int MASK_32768 = 32768;
    public static final int MASK_32768_B = 32768;
    public static final int MASK_32_B = 32;
    public static final int MASK_4 = 4;
    public static final int MASK_4_B = 4;
    public static final int MASK_64 = 64;
    public static final int MASK_64_B = 64;
    public static final int MASK_8 = 8;
    public static final int MASK_8_B = 8;

    public BitFlags(int i) {
        // toBytes and padBits both read the same int, so the byte array and the pad count describe
        // one value.
        super(BitStringUtil.toBytes(i), BitStringUtil.padBits(i));
    }

    public BitFlags(BitString bitString) {
        // Takes its bytes and pad-bit count from the given BitString.
        super(bitString.getBytes(), bitString.getPadBits());
    }
}
