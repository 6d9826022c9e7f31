package app.core;

/** CMC's OtherMsg (the crypto library's), as an object of this package. */
public final class AttributeType extends LibraryAsn1Value {
    private AttributeType(org.spongycastle.asn1.cmc.OtherMsg value) {
        super(value);
    }

    public static AttributeType getInstance(Object obj) {
        return obj instanceof AttributeType ? (AttributeType) obj : new AttributeType(org.spongycastle.asn1.cmc.OtherMsg.getInstance(toLibrary(obj)));
    }
}
