package app.core;

import org.spongycastle.math.ec.custom.sec.SecP224R1Field;
import org.spongycastle.math.raw.Nat224;

/** An element of the P-224 prime field: 7 words, the arithmetic the crypto library's SecP224R1Field and Nat224. */
public class SecP224R1FieldElement extends CurveFieldElement {
    public final int[] czlkfbyte;

    public SecP224R1FieldElement(int[] x) {
        this.czlkfbyte = x;
    }

    @Override
    public boolean czlkfelse() {
        return Nat224.isZero(czlkfbyte);
    }

    @Override
    public boolean czlkfchar() {
        return Nat224.isOne(czlkfbyte);
    }

    @Override
    public CurveFieldElement czlkfvoid() {
        int[] z = Nat224.create();
        SecP224R1Field.negate(czlkfbyte, z);
        return new SecP224R1FieldElement(z);
    }
}
