/*
 * Wraps each primitive in its object type. Most methods call the wrapper constructor, which gives
 * a distinct object on every call. boxBoolean and boxByte use valueOf, which returns shared
 * instances, so comparing results with == behaves differently between the two groups.
 */
package app.core;

public final class PrimitiveBoxingKt  {

   @PublishedMarker
   @NonNull2
   @SinceVersion(
           version = "1.3"
   )
   public static final Double boxDouble(double $this$boxDouble) {
      // A new object on each call, so boxDouble(1.0) == boxDouble(1.0) is false while equals is
      // true; the same holds for the other constructor-based methods.
      return new Double($this$boxDouble);
   }

   @PublishedMarker
   @NonNull2
   @SinceVersion(
           version = "1.3"
   )
   public static final Float boxFloat(float $this$boxFloat) {
      return new Float($this$boxFloat);
   }

   @PublishedMarker
   @NonNull2
   @SinceVersion(
           version = "1.3"
   )
   public static final Integer boxInt(int $this$boxInt) {
      return new Integer($this$boxInt);
   }

   @PublishedMarker
   @NonNull2
   @SinceVersion(
           version = "1.3"
   )
   public static final Long boxLong(long $this$boxLong) {
      return new Long($this$boxLong);
   }

   @PublishedMarker
   @NonNull2
   @SinceVersion(
           version = "1.3"
   )
   public static final Short boxShort(short $this$boxShort) {
      return new Short($this$boxShort);
   }

   @PublishedMarker
   @NonNull2
   @SinceVersion(
           version = "1.3"
   )
   public static final Boolean boxBoolean(boolean $this$boxBoolean) {
      // Returns Boolean.TRUE or Boolean.FALSE, so no object is created.
      return Boolean.valueOf($this$boxBoolean);
   }

   @PublishedMarker
   @NonNull2
   @SinceVersion(
           version = "1.3"
   )
   public static final Character boxChar(char $this$boxChar) {
      return new Character($this$boxChar);
   }


   @PublishedMarker
   @NonNull2
   @SinceVersion(
           version = "1.3"
   )
   public static final Byte boxByte(byte $this$boxByte) {
      // Byte.valueOf caches all 256 byte values, so the same input always gives the same object.
      return Byte.valueOf($this$boxByte);
   }
}
