package app.core;

/** CMC's TaggedAttribute (the crypto library's), as an object of this package. */
public final class TaggedAttribute extends LibraryAsn1Value {
    private TaggedAttribute(org.spongycastle.asn1.cmc.TaggedAttribute value) {
        super(value);
    }

    public static TaggedAttribute getInstance(Object obj) {
        return obj instanceof TaggedAttribute ? (TaggedAttribute) obj : new TaggedAttribute(org.spongycastle.asn1.cmc.TaggedAttribute.getInstance(toLibrary(obj)));
    }
}
