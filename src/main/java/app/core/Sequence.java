/*
 * Wraps an ASN.1 sequence of elements. It is built from an array, from an existing instance, or
 * from any object that Asn1Sequence accepts, and it re-encodes the elements as a DER sequence.
 */
package app.core;

import java.util.Enumeration;

public class Sequence
    extends Asn1Object
{
    public Asn1Sequence elements;

    public static Sequence getInstance(
        Object  obj)
    {
        // An existing instance is returned as is, null gives null, and any other value is
        // converted.
        if (obj instanceof Sequence)
        {
            return (Sequence)obj;
        }
        else if (obj != null)
        {
            return new Sequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public Sequence(
        Asn1Encodable[] elements)
    {
        this.elements = new AsnDerSequence(elements);
    }

    public Sequence(
        Asn1Sequence  seq)
    {
        // Takes the first element of the outer sequence as the element list; this cast throws if
        // that element is not a sequence.
        this.elements = (Asn1Sequence)seq.getObjectAt(0);

        // converts each element once; the results are not kept
        for (Enumeration e = elements.getObjects(); e.hasMoreElements(); )
        {
            Object obj = e.nextElement();
            Asn1Encodable.getInstance(obj);
        }
    }

    public Asn1Encodable[] toArray()
    {
        Asn1Encodable[] arr = new Asn1Encodable[this.elements.size()];

        for (int i = 0; i != arr.length; i++)
        {
            // Converts each element on every call, so the array is freshly built each time.
            arr[i] = Asn1Encodable.getInstance(this.elements.getObjectAt(i));
        }

        return arr;
    }

    @Override
    public Asn1Primitive toPrimitive()
    {
        return new AsnDerSequence(this.elements);
    }
}
