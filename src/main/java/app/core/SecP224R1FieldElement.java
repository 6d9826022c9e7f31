package app.core;

import org.spongycastle.math.ec.custom.sec.SecP224R1Field;
import org.spongycastle.math.raw.Nat224;

/** An element of the P-224 prime field: 7 words, the arithmetic the crypto library's SecP224R1Field and Nat224. */
public class SecP224R1FieldElement extends CurveFieldElement {
    public final int[] x;

    public SecP224R1FieldElement(int[] x) {
        this.x = x;
    }

    @Override
    public boolean isZero() {
        return Nat224.isZero(x);
    }

    @Override
    public boolean isOne() {
        return Nat224.isOne(x);
    }

    @Override
    public CurveFieldElement negate() {
        int[] z = Nat224.create();
        SecP224R1Field.negate(x, z);
        return new SecP224R1FieldElement(z);
    }
}
