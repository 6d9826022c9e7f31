package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.custom.sec.SecT239FieldElement;

/** An element of the curve's binary field, on the crypto library's SecT239FieldElement. */
public class Sect239FieldElement extends BinaryFieldElement {
    public Sect239FieldElement(BigInteger x) {
        super(new SecT239FieldElement(x));
    }
}
