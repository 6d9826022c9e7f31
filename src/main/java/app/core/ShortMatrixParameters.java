/*
 * Rainbow key parameters that hold two short matrices and a short vector, passing false as the
 * private-key flag and size to RainbowKeyParameters. The getters return the stored arrays
 * themselves, so callers share them and can change them.
 */
package app.core;

import org.spongycastle.pqc.crypto.rainbow.RainbowKeyParameters;

public class ShortMatrixParameters extends RainbowKeyParameters {
   public short[][] matrixA;
   public short[][] matrixB;
   public short[] vector;

   public ShortMatrixParameters(int size, short[][] matrixA, short[][] matrixB, short[] vector) {
      super(false, size);
      this.matrixA = matrixA;
      this.matrixB = matrixB;
      this.vector = vector;
   }

   public short[][] getMatrixA() {
      return this.matrixA;
   }

   public short[] getVector() {
      return this.vector;
   }

   public short[][] getMatrixB() {
      return this.matrixB;
   }
}
