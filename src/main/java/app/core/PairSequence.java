/*
 * Wraps a two-element ASN.1 sequence as a first element plus an inner sequence of attribute
 * entries. getInstance converts input, toPrimitiveForm writes both parts back out, and getEntries
 * turns the inner sequence into AttributeEntry objects.
 */
package app.core;

public class PairSequence
    extends BaseAsn1Object
{
    public Asn1Element       first;
    public Asn1Sequence second;

    public static PairSequence getInstance(
        Object obj)
    {
        // An existing PairSequence is returned as is, other non-null input goes through
        // Asn1Sequence.getInstance, and null gives null.
        if (obj instanceof PairSequence)
        {
            return (PairSequence)obj;
        }
        else if (obj != null)
        {
            return new PairSequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public PairSequence(Asn1Sequence seq)
    {
        // seq needs at least two elements, read at indexes 0 and 1.
        this.first = Asn1Element.getInstance(seq.getObjectAt(0));
        this.second = Asn1Sequence.getInstance(seq.getObjectAt(1));
    }

    public Asn1Element getFirst()
    {
        return first;
    }

    @Override
    public BaseAsn1Primitive toPrimitiveForm()
    {
        x    v = new x();

        // Added in the same order the constructor reads them, so a round trip keeps the layout.
        v.addElement(first);
        v.addElement(second);

        return new AsnDerSequence(v);
    }  

  public AttributeEntry[] getEntries() {
    if (second == null) {
      return null;
    }
    int s = second.size();
    AttributeEntry[] as = new AttributeEntry[s];
    // Builds one AttributeEntry per element of second, in the same order.
    for (int i = 0; i != s; i++) {
      as[i] = AttributeEntry.getInstance(second.getObjectAt(i));
    }
    return as;
  }
}
