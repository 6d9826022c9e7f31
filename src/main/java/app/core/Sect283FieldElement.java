package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.custom.sec.SecT283FieldElement;

/** An element of the curve's binary field, on the crypto library's SecT283FieldElement. */
public class Sect283FieldElement extends BinaryFieldElement {
    public Sect283FieldElement(BigInteger x) {
        super(new SecT283FieldElement(x));
    }
}
