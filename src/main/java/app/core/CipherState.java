package app.core;

public class CipherState
    extends ASN1Object
{
    public Asn1Element state;
    public CipherKey key;
    public AlgorithmIdentifier2 chain;
    public Footer extra;

    public CipherState(CipherKey key, AlgorithmIdentifier2 chain, Footer extra)
    {
        state = new Asn1Element(4L);
        this.key = key;
        this.chain = chain;
        this.extra = extra;
    }

    public CipherState(
        Asn1Sequence seq)
    {
        this.state = (Asn1Element)seq.getObjectAt(0);
        this.key = CipherKey.getInstance(seq.getObjectAt(1));
        this.chain = AlgorithmIdentifier2.getInstance(seq.getObjectAt(2));
        this.extra = (Footer)seq.getObjectAt(3);
    }

    public static CipherState getInstance(
        Object  obj)
    {
        if (obj instanceof CipherState)
        {
            return (CipherState)obj;
        }

        if (obj != null)
        {
            return new CipherState(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Return a CipherState object from a tagged object.
     *
     * @param obj the tagged object holding the object we want.
     * @param explicit passed on when reading the sequence from the tagged object.
     */
    public static CipherState getInstance(
        TaggedValue obj,
        boolean         explicit)
    {
        return CipherState.getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public CipherKey getKey()
    {
        return key;
    }

    public AlgorithmIdentifier2 getChain()
    {
        return chain;
    }

    public Asn1Element getState()
    {
        return state;
    }

    public Footer getExtra()
    {
        return extra;
    }

    /**
     * Encodes state, key, chain and extra, in this order, as a sequence.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(state);
        v.add(key);
        v.add(chain);
        v.add(extra);

        return new AsnDerSequence(v);
    }

}
