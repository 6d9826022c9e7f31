/*
 * Parses an ASN.1 sequence of six to nine elements into typed fields and rebuilds a DER sequence
 * from them. getInstance returns an existing instance unchanged, parses any other non-null object
 * as a sequence and returns null for null; getInstanceFromTagged unwraps a tagged value first. A
 * missing leading version is treated as 0, and a zero version is left out on output, so a
 * version-less input keeps its layout when rebuilt.
 */
package app.core;

public class TbsCertificate
    extends Asn1Object
{
    /**
     * Stays 0 when the input has no leading Asn1Element; toAsn1Primitive writes it only when its
     * value is non-zero.
     */
    public Asn1Element version;
    public Asn1Integer  serialNumber;
    public SignatureAlgorithm   signature;
    public AlgorithmIdentifier2   issuer;
    public Asn1Element validity;
    public AlgorithmPair   subject;
    public Asn1Sequence subjectPublicKeyInfo;
    /**
     * Both optional fields stay null unless a trailing element of a matching type is found during
     * parsing.
     */
    public BitString   extensions;
    public UniqueId issuerUniqueId;

    public static TbsCertificate getInstance(
        Object  obj)
    {
        if (obj instanceof TbsCertificate)
        {
            return (TbsCertificate)obj;
        }
        else if (obj != null)
        {
            return new TbsCertificate(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public static TbsCertificate getInstanceFromTagged(
        TaggedValue obj,
        boolean explicit)
    {
        return getInstance(Asn1Sequence.getInstanceFromTagged(obj, explicit));
    }

    /**
     * Throws IllegalArgumentException for fewer than 6 or more than 9 elements. seqStart shifts
     * every later index: a 7-element sequence starting with a version reads the serial number at 1
     * and the public key info at 6, while a 6-element sequence without one gets seqStart -1 and
     * reads them at 0 and 5.
     */
    public TbsCertificate(
        Asn1Sequence seq)
    {
        int seqStart = 0;

        if (seq.size() < 6 || seq.size() > 9)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        if (seq.getObjectAt(0) instanceof Asn1Element)
        {
            this.version = Asn1Element.getInstance(seq.getObjectAt(0));
        }
        else
        {
            seqStart = -1;          // field 0 is missing!
            version = new Asn1Element(0L);
        }

        this.serialNumber = Asn1Integer.getInstance(seq.getObjectAt(seqStart + 1));
        this.signature = SignatureAlgorithm.getInstance(seq.getObjectAt(seqStart + 2));
        this.issuer = AlgorithmIdentifier2.getInstance(seq.getObjectAt(seqStart + 3));
        this.validity = Asn1Element.getInstance(seq.getObjectAt(seqStart + 4));
        this.subject = AlgorithmPair.getInstance(seq.getObjectAt(seqStart + 5));
        this.subjectPublicKeyInfo = Asn1Sequence.getInstance(seq.getObjectAt(seqStart + 6));

        // Trailing elements are matched by type: a later match overwrites an earlier one, and
        // elements of any other type are ignored. An Asn1Sequence is converted through
        // UniqueId.getInstance.
        for (int extras = 7 + seqStart; extras < seq.size(); extras++)
        {
            ScopeProvider extra = seq.getObjectAt(extras);

            if (extra instanceof BitString)
            {
                this.extensions = BitString.getInstance(seq.getObjectAt(extras));
            }
            else if (extra instanceof Asn1Sequence || extra instanceof UniqueId)
            {
                this.issuerUniqueId = UniqueId.getInstance(seq.getObjectAt(extras));
            }
        }
    }

    public Asn1Integer getSerialNumber()
    {
        return serialNumber;
    }

    public SignatureAlgorithm getSignature()
    {
        return signature;
    }

    public Asn1Element getValidity()
    {
        return validity;
    }

    public AlgorithmIdentifier2 getIssuer()
    {
        return issuer;
    }

    public Asn1Sequence getSubjectPublicKeyInfo()
    {
        return subjectPublicKeyInfo;
    }

    public BitString getExtensions()
    {
        return extensions;
    }

    public AlgorithmPair getSubject()
    {
        return subject;
    }

    public Asn1Element getVersion()
    {
        return version;
    }

    public UniqueId getIssuerUniqueId()
    {
        return issuerUniqueId;
    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        Asn1Vector  v = new Asn1Vector();

        // Dropping a zero version keeps the output identical to an input that had no version
        // element.
        if (version.getValue().intValue() != 0)
        {
            v.add(version);
        }

        v.add(serialNumber);
        v.add(signature);
        v.add(issuer);
        v.add(validity);
        v.add(subject);
        v.add(subjectPublicKeyInfo);

        // Optional fields are always written with extensions first, then issuerUniqueId, whatever
        // their order in the parsed input.
        if (extensions != null)
        {
            v.add(extensions);
        }

        if (issuerUniqueId != null)
        {
            v.add(issuerUniqueId);
        }

        return new AsnDerSequence(v);
    }
}
