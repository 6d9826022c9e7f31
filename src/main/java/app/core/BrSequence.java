/*
 * Wraps an AsnContainer of ASN.1 elements. Constructors fill it from an array, a single element,
 * or an id and scope pair, and the accessors read it by size, first item or array. toPrimitive
 * returns the container itself.
 */
package app.core;

public class BrSequence
    extends AsnObject
{
    public AsnContainer elements;

    public BrSequence(
        AsnContainer elements)
    {
        this.elements = elements;
    }

    /**
     * return an Sequence from the given object.
     *
     * @param obj the object we want converted.
     */
    public static BrSequence fromObject(Object obj)
    {
        // An existing BrSequence comes back as the same instance, any other non-null object is
        // converted through AsnContainer.fromObject, and null gives null.
        if (obj instanceof BrSequence)
        {
            return (BrSequence)obj;
        }
        else if (obj != null)
        {
            return new BrSequence(AsnContainer.fromObject(obj));
        }

        return null;
    }

    public BrSequence(
        Asn1Element[] elements)
    {
        this.elements = new AsnSequence(elements);
    }

    public BrSequence(
        ObjectIdentifier id,
        ScopeProvider scopeProvider)
    {
        AsnElementVector v = new AsnElementVector();
        // The id goes first and scopeProvider second, and that order is kept in the DER sequence.
        v.add(id);
        v.add(scopeProvider);

        this.elements = new AsnSequence(new AsnDerSequence(v));
    }

    public BrSequence(
        Asn1Element element)
    {
        this.elements = new AsnSequence(element);
    }

    public boolean hasMultiple()
    {
        // True only when there are two or more elements.
        return elements.size() > 1;
    }

    public Asn1Element first()
    {
        // Returns null for an empty container rather than indexing into it.
        if (elements.size() == 0)
        {
            return null;
        }

        return Asn1Element.getInstance(elements.get(0));
    }

    @Override
    public AsnPrimitive toPrimitive()
    {
        return elements;
    }

    public Asn1Element[] toArray()
    {
        int s = elements.size();
        Asn1Element[] tmp = new Asn1Element[s];
        // Fills a new array of exactly size() slots, converting each entry through
        // Asn1Element.getInstance.
        for(int i=0; i != s; i++)
        {
            tmp[i] = Asn1Element.getInstance(
                elements.get(i));
        }
        return tmp;
    }

    public int size()
    {
        return elements.size();
    }

}
