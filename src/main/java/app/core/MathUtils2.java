package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Rounding of the values that scene tasks show and send, as Kotlin's roundToInt. */
public final class MathUtils2 {
    private MathUtils2() {
    }

    /** The nearest whole number (halves up), as Kotlin's Float.roundToInt(). */
    public static int round(float value) {
        return Math.round(value);
    }

    /** The nearest whole number (halves up), as Kotlin's Double.roundToInt(). */
    public static int round(double value) {
        return (int) Math.round(value);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** The value with at most one decimal, without a trailing .0: 12.5, 40. */
    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
