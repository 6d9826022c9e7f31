/*
 * Wraps an ASN.1 sequence of AlgorithmId elements, built from a sequence, from one element or from
 * an array, or parsed by getInstance. toElementArray reads the elements back as an array, and
 * getContent returns the wrapped sequence itself.
 */
package app.core;

public class EncodableSequence
    extends Asn1Object
{
    public Asn1Sequence sequence;

    public EncodableSequence(Asn1Sequence sequence)
    {
        this.sequence = sequence;
    }

    public EncodableSequence(AlgorithmId element)
    {
        sequence = new AsnDerSequence(element);
    }

    public EncodableSequence(AlgorithmId[] element)
    {
        Asn1EncodableVector v = new Asn1EncodableVector();

        // Elements are added in array order, so the sequence keeps that order.
        for (int i = 0; i < element.length; i++)
        {
            v.add(element[i]);
        }

        sequence = new AsnDerSequence(v);
    }

    /**
     * Returns the argument itself when it is already wrapped and null for null; otherwise it wraps
     * the result of Asn1Sequence.getInstance.
     */
    public static EncodableSequence getInstance(Object obj)
    {
        if (obj instanceof EncodableSequence)
        {
            return (EncodableSequence) obj;
        }

        if (obj == null)
        {
            return null;
        }

        return new EncodableSequence(Asn1Sequence.getInstance(obj));
    }

    public AlgorithmId[] toElementArray()
    {
        AlgorithmId[] values = new AlgorithmId[sequence.size()];
        for (int i = 0; i != values.length; i++)
        {
            // Each element is converted through AlgorithmId.getInstance, in sequence order.
            values[i] = AlgorithmId.getInstance(sequence.getObjectAt(i));
        }

        return values;
    }

    @Override
    public Asn1Primitive getContent()
    {
        return sequence;
    }
}
