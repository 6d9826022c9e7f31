/*
 * Holds an ASN.1 pair of an object identifier and a second encodable value. getInstance returns an
 * existing instance unchanged, maps null to null, and parses anything else through
 * Asn1Sequence.getInstance. toASN1Primitive writes the pair back as a DER sequence in the same
 * order, algorithm first.
 */
package app.core;

import java.io.IOException;

public class PublicKeyInfo extends ASN1Object
{
    public ObjectIdentifier algorithm;
    public ScopeProvider publicKey;

    public static PublicKeyInfo getInstance(Object obj)
    {
        PublicKeyInfo info;
        if (obj instanceof PublicKeyInfo)
        {
            info = (PublicKeyInfo)obj;
        }
        else if (obj != null)
        {
            info = new PublicKeyInfo(Asn1Sequence.getInstance(obj));
        }
        else
        {
            info = null;
        }

        return info;
    }

    public ObjectIdentifier getAlgorithm()
    {
        return algorithm;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(algorithm);
        v.add(publicKey);
        return new AsnDerSequence(v);
    }

    public ScopeProvider getPublicKey()
    {
        return publicKey;
    }

    /**
     * The sequence must have exactly two elements, or IllegalArgumentException reports the size.
     * Element 0 is cast to ObjectIdentifier, and any other type throws ClassCastException. Element
     * 1 is DER-encoded and parsed back into a new primitive. An IOException there becomes an
     * IllegalStateException without a message.
     */
    public PublicKeyInfo(Asn1Sequence sequence)
    {
        if (sequence.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        else
        {
            algorithm = (ObjectIdentifier) sequence.getObjectAt(0);

            try
            {
                publicKey = ASN1Primitive.fromByteArray(sequence.getObjectAt(1).toASN1Primitive().getEncoded("DER"));
            }
            catch (IOException e)
            {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Stores both values as given, with no size or type checks.
     */
    public PublicKeyInfo(ObjectIdentifier id_pbkdf2, ScopeProvider seq)
    {
        algorithm = id_pbkdf2;
        publicKey = seq;
    }
}
