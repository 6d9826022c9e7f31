/*
 * ASN.1 object pairing an optional tag element with a value element. It can be read from a
 * sequence, where a leading TaggedValue supplies the tag. It encodes back to a DER sequence in
 * which the tag, when present, is wrapped in TaggedObject2 with number 0 ahead of the value.
 */
package app.core;

import app.core.BaseAsn1Object;
import app.core.BaseAsn1Primitive;
import app.core.x;

public class TaggedPair
    extends BaseAsn1Object
{
    public final Asn1Element tag;
    public final Asn1Element value;

    public TaggedPair(Asn1Element value)
    {
        tag = null;
        this.value = value;
    }

    public TaggedPair(Asn1Element tag, Asn1Element value)
    {
        this.tag = tag;
        this.value = value;
    }

    public TaggedPair(Asn1Sequence seq)
    {
        // Only the first element is checked. If it is not tagged it becomes the value and any
        // later elements are ignored, and if it is tagged the value must sit at index 1.
        if (seq.elementAt(0) instanceof TaggedValue)
        {
            tag = Asn1Element.fromTagged(TaggedValue.of(seq.elementAt(0)), true);
            value = Asn1Element.from(seq.elementAt(1));
        }
        else
        {
            tag = null;
            value = Asn1Element.from(seq.elementAt(0));
        }
    }

    /**
     * Returns the same object if it is already a TaggedPair, null for null, and otherwise parses
     * it via Asn1Sequence.of.
     */
    public static TaggedPair getInstance(Object o)
    {
        if (o instanceof TaggedPair)
        {
            return ((TaggedPair)o);
        }
        else if (o != null)
        {
            return new TaggedPair(Asn1Sequence.of(o));
        }

        return null;
    }

    public Asn1Element getTag()
    {
        return tag;
    }

    public Asn1Element getValue()
    {
        return value;
    }

    @Override
    public BaseAsn1Primitive toPrimitiveForm()
    {
        x v = new x();
        // The tag is added before the value to keep that order in the output. When the tag is null
        // only the value is written, matching the untagged case of the sequence constructor.
        if (tag != null)
        {
            v.addElement(new TaggedObject2(true, 0, tag));
        }
        v.addElement(value);
        return new AsnDerSequence(v);
    }
}
