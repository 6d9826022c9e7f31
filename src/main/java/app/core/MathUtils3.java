package app.core;

/** Number helpers of the chart axes. */
public final class MathUtils3 {
    private MathUtils3() {
    }

    /** number rounded to its first significant digit (0.0347 gives 0.03, 347 gives 300); 0 for 0, NaN or infinity. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0f;
        }
        int digits = (int) Math.ceil(Math.log10(number < 0 ? -number : number));
        float magnitude = (float) Math.pow(10, 1 - digits);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** The next double above d; positive infinity stays. */
    public static double nextUp(double d) {
        return d == Double.POSITIVE_INFINITY ? d : Math.nextUp(d);
    }
}
