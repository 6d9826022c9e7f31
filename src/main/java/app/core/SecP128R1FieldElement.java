package app.core;

import org.spongycastle.math.ec.custom.sec.SecP128R1Field;
import org.spongycastle.math.raw.Nat128;

/** An element of the P-128 prime field: 4 words, the arithmetic the crypto library's SecP128R1Field and Nat128. */
public class SecP128R1FieldElement extends CurveFieldElement {
    public final int[] x;

    public SecP128R1FieldElement(int[] x) {
        this.x = x;
    }

    @Override
    public boolean isZero() {
        return Nat128.isZero(x);
    }

    @Override
    public boolean isOne() {
        return Nat128.isOne(x);
    }

    @Override
    public CurveFieldElement negate() {
        int[] z = Nat128.create();
        SecP128R1Field.negate(x, z);
        return new SecP128R1FieldElement(z);
    }
}
