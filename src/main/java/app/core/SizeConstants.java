/*
 * Integer constants built from each other.
 */
package app.core;

public class SizeConstants {

    public static final int SIZE_16 = 16;
    /**
     * 16 × 16 = 256; SIZE_1024 = 256 × 4 = 1024.
     */
    public static final int SIZE_256 = SIZE_16 * SIZE_16;
    public static final int SIZE_1024 = SIZE_256 * 4;
    /**
     * 1024 + 768 = 1792; 256 × 48 + 1 = 12289.
     */
    public static final int SIZE_1792 = SIZE_1024 + 768;
    public static final int SIZE_12289 = 256 * 48 + 1;
    public static final int SIZE_32 = 32;

}
