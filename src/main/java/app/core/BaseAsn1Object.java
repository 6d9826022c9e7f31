package app.core;

/**
 * An ASN.1 object: something with a primitive form. Subclasses give that form under one of the
 * names below (whichever their callers use); the other names hand on to it in a ring.
 */
public abstract class BaseAsn1Object implements Asn1Encodable {

    public k0 czlkftry() {
        return toPrimitive();
    }

    public k0 toPrimitive() {
        return toNode();
    }

    public k0 toNode() {
        return getContent();
    }

    public k0 getContent() {
        return toAsn1Primitive();
    }

    public k0 toAsn1Primitive() {
        return toASN1Primitive();
    }

    @Override
    public k0 toASN1Primitive() {
        return czlkftry();
    }

    @Override
    public PrimitiveValue provideScope() {
        return (PrimitiveValue) czlkftry();
    }

    public byte[] getEncoded() throws java.io.IOException {
        return czlkftry().getEncoded();
    }

    public byte[] getEncoded(String encoding) throws java.io.IOException {
        return czlkftry().getEncoded(encoding);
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
