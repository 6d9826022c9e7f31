/*
 * Wraps an ordered array of GeneralItem values as an ASN.1 sequence, built from a parsed sequence,
 * an array or a single item, and encoded back as a DER sequence.
 */
package app.core;

public class ItemSequence
    extends AsnObject
{
    public final GeneralItem[] items;

    public static ItemSequence getInstance(
        Object obj)
    {
        // Returns an existing instance unchanged, parses any other non-null object as a sequence,
        // and maps null to null.
        if (obj instanceof ItemSequence)
        {
            return (ItemSequence)obj;
        }
        else if (obj != null)
        {
            return new ItemSequence(AsnSequence.getInstance(obj));
        }

        return null;
    }

    public static ItemSequence getInstance(
        TaggedValue  obj,
        boolean          explicit)
    {
        return getInstance(AsnSequence.getInstance(obj, explicit));
    }

    public ItemSequence(
        Asn1Sequence seq)
    {
        items = new GeneralItem[seq.size()];

        // Each element is converted in order, so items keep the sequence's order.
        for (int i = 0; i != seq.size(); i++)
        {
            items[i] = GeneralItem.getInstance(seq.getObjectAt(i));
        }
    }

    public ItemSequence(GeneralItem[] items)
    {
        this.items = ArrayUtils.copy(items);
    }

    public ItemSequence(GeneralItem item)
    {
        this.items = new GeneralItem[]{item};
    }

    public GeneralItem[] getItems()
    {
        return ArrayUtils.copy(items);
    }

    @Override
    public AsnPrimitive toPrimitive()
    {
        return new AsnDerSequence(items);
    }

    public int size() 
    {
        return items.length;
    }
}
