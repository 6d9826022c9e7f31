package app.core;

import org.spongycastle.math.ec.custom.sec.SecP128R1Field;
import org.spongycastle.math.raw.Nat128;

/** An element of the P-128 prime field: 4 words, the arithmetic the crypto library's SecP128R1Field and Nat128. */
public class SecP128R1FieldElement extends CurveFieldElement {
    public final int[] czlkfbyte;

    public SecP128R1FieldElement(int[] x) {
        this.czlkfbyte = x;
    }

    @Override
    public boolean czlkfelse() {
        return Nat128.isZero(czlkfbyte);
    }

    @Override
    public boolean czlkfchar() {
        return Nat128.isOne(czlkfbyte);
    }

    @Override
    public CurveFieldElement czlkfvoid() {
        int[] z = Nat128.create();
        SecP128R1Field.negate(czlkfbyte, z);
        return new SecP128R1FieldElement(z);
    }
}
