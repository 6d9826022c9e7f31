package app.core;

/**
 * The DisplayText of a certificate policy's user notice: a CHOICE of string types, held as the string it was read as.
 */
public class DisplayText extends ASN1Object implements Asn1Choice {
    public final DerString contents;

    public DisplayText(DerString contents) {
        this.contents = contents;
    }

    public static DisplayText fromObject(Object obj) {
        if (obj == null || obj instanceof DisplayText) {
            return (DisplayText) obj;
        }
        return new DisplayText(DerString.getInstance(obj));
    }

    @Override
    public BaseAsn1Primitive toPrimitive() {
        return contents;
    }
}
