package app.core;

/** CMC's TaggedRequest (the crypto library's), as an object of this package. */
public final class MappingType extends LibraryAsn1Value {
    private MappingType(org.spongycastle.asn1.cmc.TaggedRequest value) {
        super(value);
    }

    public static MappingType getInstance(Object obj) {
        return obj instanceof MappingType ? (MappingType) obj : new MappingType(org.spongycastle.asn1.cmc.TaggedRequest.getInstance(toLibrary(obj)));
    }
}
