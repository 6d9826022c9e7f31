/*
 * Holds two BigInteger values in public, mutable fields that callers can read directly or through
 * the two getters.
 */
package app.core;

import java.math.BigInteger;

public class BigIntegerPair {
   public BigInteger first;
   public BigInteger second;

   public BigIntegerPair(BigInteger first, BigInteger second) {
      this.first = first;
      this.second = second;
   }

   public BigInteger getSecond() {
      return this.second;
   }

   public BigInteger getFirst() {
      return this.first;
   }
}
