package app.core;

import java.io.IOException;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;

/** An ASN.1 structure that the crypto library reads and writes, as an object of this package (through its encoding). */
public abstract class LibraryAsn1Value extends ASN1Object {
    public final ASN1Encodable value;

    protected LibraryAsn1Value(ASN1Encodable value) {
        this.value = value;
    }

    /** What the library's getInstance reads: an object of this package as the library's primitive, anything else as it is. */
    static Object toLibrary(Object obj) {
        if (!(obj instanceof ScopeProvider)) {
            return obj;
        }
        try {
            return ASN1Primitive.fromByteArray(((ScopeProvider) obj).toASN1Primitive().getEncoded());
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public PrimitiveValue toPrimitive() {
        try {
            return Asn1Decoder.decode(value.toASN1Primitive().getEncoded());
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
