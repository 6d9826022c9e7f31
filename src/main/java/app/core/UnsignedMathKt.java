/*
 * Unsigned division and remainder for int and long. The standard Integer and Long helpers treat
 * each argument's bit pattern as an unsigned value.
 */
package app.core;

public final class UnsignedMathKt  {
   @ExperimentalMarker(
      markerClass = {kotlin.ExperimentalUnsignedTypes.class}
   )
   @ApiMarker
   @SinceVersion(
      version = "1.5"
   )
   public static final int unsignedDivideInt(int $this$unsignedDivide, int divisor) {
      // Example: -2 reads as 4294967294 unsigned, so unsignedDivideInt(-2, 2) returns 2147483647.
      // A zero divisor throws ArithmeticException.
      return Integer.divideUnsigned($this$unsignedDivide, divisor);
   }

   @ExperimentalMarker(
      markerClass = {kotlin.ExperimentalUnsignedTypes.class}
   )
   @ApiMarker
   @SinceVersion(
      version = "1.5"
   )
   public static final int unsignedRemainderInt(int $this$unsignedRemainder, int divisor) {
      // Example: unsignedRemainderInt(-1, 10) works on 4294967295 and returns 5.
      return Integer.remainderUnsigned($this$unsignedRemainder, divisor);
   }

   @ExperimentalMarker(
      markerClass = {kotlin.ExperimentalUnsignedTypes.class}
   )
   @ApiMarker
   @SinceVersion(
      version = "1.5"
   )
   public static final long unsignedDivideLong(long $this$unsignedDivide, long divisor) {
      // The same rule on 64 bits: unsignedDivideLong(-1, 2) returns Long.MAX_VALUE.
      return Long.divideUnsigned($this$unsignedDivide, divisor);
   }

   @ExperimentalMarker(
      markerClass = {kotlin.ExperimentalUnsignedTypes.class}
   )
   @ApiMarker
   @SinceVersion(
      version = "1.5"
   )
   public static final long unsignedRemainderLong(long $this$unsignedRemainder, long divisor) {
      return Long.remainderUnsigned($this$unsignedRemainder, divisor);
   }
}
