/*
 * Holds the inputs for a counter-based key derivation: a required seed Ki, optional fixed input
 * data, a counter length and a flag saying whether the counter is used. The constructor rejects a
 * null seed and any counter length other than 8, 16, 24 or 32. create uses length 32 with the
 * counter off, while createWithCounter takes a caller's length with it on.
 */
package app.core;

public final class KdfCounterParameters implements CryptoParameters {
   public final byte[] ki;
   public final byte[] fixedInputData;
   public final int counterLength;
   public final boolean useCounter;
   public static final int DEFAULT_COUNTER_LENGTH = 32;

   public KdfCounterParameters(byte[] ki, byte[] fixedInputData, int counterLength, boolean useCounter) {
      super();
      if (ki == null) {
         throw new IllegalArgumentException("A KDF requires Ki (a seed) as input");
      } else {
         this.ki = ArrayUtils.copy(ki);
         if (fixedInputData == null) {
            // Null fixed input becomes an empty array, so this field is never null.
            this.fixedInputData = new byte[0];
         } else {
            this.fixedInputData = ArrayUtils.copy(fixedInputData);
         }

         // Example: a counter length of 12 reaches the default branch and throws
         // IllegalArgumentException.
         switch(counterLength) {
         case 8:
         case 16:
         case 24:
         case 32:
            this.useCounter = useCounter;
            this.counterLength = counterLength;
            return;
         default:
            throw new IllegalArgumentException("Length of counter should be 8, 16, 24 or 32");
         }
      }
   }

   public static KdfCounterParameters createWithCounter(byte[] ki, byte[] fixedInputData, int counterLength) {
      return new KdfCounterParameters(ki, fixedInputData, counterLength, true);
   }

   public static KdfCounterParameters create(byte[] ki, byte[] fixedInputData) {
      return new KdfCounterParameters(ki, fixedInputData, DEFAULT_COUNTER_LENGTH, false);
   }

   public byte[] getFixedInputData() {
      return ArrayUtils.copy(this.fixedInputData);
   }

   public byte[] getKi() {
      return this.ki;
   }

   public int getCounterLength() {
      return this.counterLength;
   }

   public boolean isUseCounter() {
      return this.useCounter;
   }
}
