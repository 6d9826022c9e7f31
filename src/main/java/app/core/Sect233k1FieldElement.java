package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.custom.sec.SecT233FieldElement;

/** An element of the curve's binary field, on the crypto library's SecT233FieldElement. */
public class Sect233k1FieldElement extends BinaryFieldElement {
    public Sect233k1FieldElement(BigInteger x) {
        super(new SecT233FieldElement(x));
    }
}
