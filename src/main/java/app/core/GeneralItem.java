package app.core;

/**
 * A general name (X.509): one of its alternatives under its context tag. A directory name [4] is
 * tagged explicitly, every other alternative implicitly.
 */
public class GeneralItem extends AsnObject {
    public static final int DIRECTORY_NAME = 4;

    public final int tag;
    public final ScopeProvider name;

    public GeneralItem(int tag, ScopeProvider name) {
        this.tag = tag;
        this.name = name;
    }

    public static GeneralItem getInstance(Object obj) {
        if (obj == null || obj instanceof GeneralItem) {
            return (GeneralItem) obj;
        }
        TaggedValue tagged = TaggedValue.getInstance(obj);
        ScopeProvider name = tagged.getObject();
        // Implicitly tagged, a name comes as its contents' octets: rfc822Name, dNSName and URI (1, 2, 6) are
        // IA5 strings, a registeredID (8) an object identifier.
        if (!tagged.isExplicit() && name instanceof Footer) {
            byte[] contents = ((Footer) name).getOctets();
            if (tagged.getTagNo() == 1 || tagged.getTagNo() == 2 || tagged.getTagNo() == 6) {
                name = new DerString(new String(contents, java.nio.charset.StandardCharsets.US_ASCII));
            } else if (tagged.getTagNo() == 8) {
                byte[] oid = new byte[contents.length + 2];
                oid[0] = 0x06;
                oid[1] = (byte) contents.length;
                System.arraycopy(contents, 0, oid, 2, contents.length);
                name = ObjectIdentifier.getInstance(oid);
            }
        }
        return new GeneralItem(tagged.getTagNo(), name);
    }

    public int getTagNo() {
        return tag;
    }

    public ScopeProvider getName() {
        return name;
    }

    @Override
    public BaseAsn1Primitive toPrimitive() {
        return new TaggedValue(tag == DIRECTORY_NAME, tag, name);
    }
}
