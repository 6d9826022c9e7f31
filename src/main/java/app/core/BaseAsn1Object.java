package app.core;

/**
 * An ASN.1 object: something with a primitive form. Subclasses give that form under one of the
 * names below (whichever their callers use); the other names hand on to it in a ring.
 */
public abstract class BaseAsn1Object implements Asn1Encodable {

    public BaseAsn1Primitive toPrimitiveForm() {
        return toPrimitive();
    }

    public BaseAsn1Primitive toPrimitive() {
        return toNode();
    }

    public BaseAsn1Primitive toNode() {
        return getContent();
    }

    public BaseAsn1Primitive getContent() {
        return toAsn1Primitive();
    }

    public BaseAsn1Primitive toAsn1Primitive() {
        return toASN1Primitive();
    }

    @Override
    public BaseAsn1Primitive toASN1Primitive() {
        return toPrimitiveForm();
    }

    @Override
    public PrimitiveValue provideScope() {
        return (PrimitiveValue) toPrimitiveForm();
    }

    public byte[] getEncoded() throws java.io.IOException {
        return toPrimitiveForm().getEncoded();
    }

    public byte[] getEncoded(String encoding) throws java.io.IOException {
        return toPrimitiveForm().getEncoded(encoding);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopeProvider)) {
            return false;
        }
        try {
            return java.util.Arrays.equals(getEncoded(), ((ScopeProvider) other).toASN1Primitive().getEncoded());
        } catch (java.io.IOException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            return java.util.Arrays.hashCode(getEncoded());
        } catch (java.io.IOException e) {
            return 0;
        }
    }
}
