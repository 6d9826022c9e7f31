package app.core;

public class NumberUtils {

    // Returns 2 for even numbers and 1 for odd ones.
    public static int evenOrOdd(int number) {
        return number % 2 == 0? 2: 1;
    }

    // True when the last decimal digit is 1; negative numbers never match.
    @Deprecated
    public static boolean endsWithOne(int number) {
        return number % 10 == 1;
    }

    /** The value as the int a discriminator argument takes (setup PIN codes are 27-bit, so they fit). */
    public static int getDiscriminatorValue(long value) {
        return (int) value;
    }
}
