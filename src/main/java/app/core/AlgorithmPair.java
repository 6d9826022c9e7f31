/*
 * Holds two algorithm identifiers as an ASN.1 object. It is built either from a two-element
 * sequence or from two identifiers directly, and it encodes back into a DER sequence in the same
 * order, first then second.
 */
package app.core;

public class AlgorithmPair
    extends ASN1Object
{
    public AlgorithmId first;
    public AlgorithmId second;

    public AlgorithmPair(
        Asn1Sequence seq)
    {
        // A sequence without exactly two elements throws, so a one- or three-element input never
        // yields a partial pair.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                + seq.size());
        }

        first = AlgorithmId.getInstance(seq.getObjectAt(0));
        second = AlgorithmId.getInstance(seq.getObjectAt(1));
    }

    public AlgorithmPair(
        AlgorithmId  first,
        AlgorithmId  second)
    {
        this.first = first;
        this.second = second;
    }

    public static AlgorithmPair getInstance(
        Object obj)
    {
        if (obj instanceof AlgorithmPair)
        {
            return (AlgorithmPair)obj;
        }
        else if (obj != null)
        {
            return new AlgorithmPair(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public AlgorithmId getFirst()
    {
        return first;
    }

    public AlgorithmId getSecond()
    {
        return second;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(first);
        v.add(second);

        return new AsnDerSequence(v);
    }
}
