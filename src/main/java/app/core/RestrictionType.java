package app.core;

/** CMC's TaggedContentInfo (the crypto library's), as an object of this package. */
public final class RestrictionType extends LibraryAsn1Value {
    private RestrictionType(org.spongycastle.asn1.cmc.TaggedContentInfo value) {
        super(value);
    }

    public static RestrictionType getInstance(Object obj) {
        return obj instanceof RestrictionType ? (RestrictionType) obj : new RestrictionType(org.spongycastle.asn1.cmc.TaggedContentInfo.getInstance(toLibrary(obj)));
    }
}
