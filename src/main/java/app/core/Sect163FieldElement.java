package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.custom.sec.SecT163FieldElement;

/** An element of the curve's binary field, on the crypto library's SecT163FieldElement. */
public class Sect163FieldElement extends BinaryFieldElement {
    public Sect163FieldElement(BigInteger x) {
        super(new SecT163FieldElement(x));
    }
}
