/*
 * Lets each concrete primitive stand as its own primitive form and produce its bytes by writing
 * itself through an AsnOutputStream into memory.
 */
package app.core;

/** Base of the concrete ASN.1 primitives: a primitive is its own primitive form. */
public abstract class Asn1Value extends ASN1Object implements PrimitiveValue {

    @Override
    public BaseAsn1Primitive toPrimitiveForm() {
        return this;
    }

    @Override
    public BaseAsn1Primitive toPrimitive() {
        return this;
    }

    @Override
    public byte[] getEncoded() throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new AsnOutputStream(bytes).writeObject(this);
        return bytes.toByteArray();
    }

    @Override
    public byte[] getEncoded(String encoding) throws java.io.IOException {
        // The encoding name is ignored, so every name gives the same bytes.
        return getEncoded();
    }
}
