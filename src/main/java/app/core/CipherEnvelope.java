/*
 * Models a six-part record of two ints, three byte blocks and an algorithm identifier that
 * converts to and from an ASN.1 sequence. One constructor reduces typed parts to bytes, the other
 * reads them back by position from a parsed sequence. toPrimitiveForm writes them in that same
 * order, so the two must stay aligned. Getters rebuild typed block objects from the stored bytes
 * on each call.
 */
package app.core;

import app.core.BaseAsn1Object;
import app.core.BaseAsn1Primitive;
import app.core.x;

public class CipherEnvelope
        extends BaseAsn1Object
{
    public int version;
    public int sequence;
    public AlgorithmIdentifier2 payload;
    public byte[] firstBlock;
    public byte[] secondBlock;
    public byte[] thirdBlock;

    public CipherEnvelope(int version, int sequence, BaseBlock salt, BlockPair iv, ParamBlock params, AlgorithmIdentifier2 payload)
    {
        this.version = version;
        this.sequence = sequence;
        this.firstBlock = salt.toBytes();
        this.secondBlock = iv.toBytes();
        this.thirdBlock = params.toBytes();
        this.payload = payload;
    }

    public CipherEnvelope(Asn1Sequence  seq)
    {
        // Positions are fixed: 0 and 1 are integers, 2 to 4 are octet strings and 5 is the
        // identifier; an element of another type throws ClassCastException.
        version = ((Asn1Element) seq.getElement(0)).getValue().intValue();
        sequence = ((Asn1Element) seq.getElement(1)).getValue().intValue();
        firstBlock = ((Footer) seq.getElement(2)).getBytes();
        secondBlock = ((Footer) seq.getElement(3)).getBytes();
        thirdBlock = ((Footer) seq.getElement(4)).getBytes();
        payload = AlgorithmIdentifier2.fromObject(seq.getElement(5));
    }

    public static CipherEnvelope fromObject(Object o)
    {
        // An existing envelope is returned as is, any other non-null object is parsed as a
        // sequence first, and null yields null.
        if (o instanceof CipherEnvelope )
        {
            return (CipherEnvelope )o;
        }
        else if (o != null)
        {
            return new CipherEnvelope (Asn1Sequence.fromObject(o));
        }

        return null;
    }

    public int getVersion()
    {
        return version;
    }

    public int getSequence()
    {
        return sequence;
    }

    public ParamBlock getThirdBlock()
    {
        return new ParamBlock(thirdBlock);
    }

    public AlgorithmIdentifier2 getPayload()
    {
        return payload;
    }

    public BaseBlock getFirstBlock()
    {
        return new BaseBlock(firstBlock);
    }

    public BlockPair getSecondBlockPair()
    {
        // The pair joins a fresh first block with the raw second bytes.
        return new BlockPair(getFirstBlock(), secondBlock);
    }

    /**
     * Encodes version, sequence, the three blocks and the payload, in that order, as a sequence.
     */
    @Override
    public BaseAsn1Primitive toPrimitiveForm()
    {
        x v = new x();

        v.addElement(new Asn1Element(version));
        v.addElement(new Asn1Element(sequence));
        v.addElement(new OctetData(firstBlock));
        v.addElement(new OctetData(secondBlock));
        v.addElement(new OctetData(thirdBlock));
        v.addElement(payload);

        return new AsnDerSequence(v);
    }
}
