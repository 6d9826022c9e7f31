/*
 * Models a PKI status with an optional failure-info element and an optional free-text status
 * string. It parses them from a sequence whose first element is the status, and it encodes them
 * back as a DER sequence that leaves out whichever optional parts are null.
 */
package app.core;

import java.util.Enumeration;

public class PkiStatusInfo
    extends ASN1Object
{
    public PkiStatus status;
    public Asn1Element failInfo;
    public PkiFreeText statusString;

    public PkiStatusInfo(
        Asn1Sequence seq)
    {
        Enumeration e = seq.getObjects();

        // The first element is always read as the status, so the sequence must hold at least one
        // element.
        status = PkiStatus.getInstance(e.nextElement());
        while (e.hasMoreElements())
        {
            Object o = e.nextElement();
            // Each remaining element is sorted by type: an Asn1Element becomes failInfo and
            // anything else is parsed as statusString. If a kind repeats, the later value
            // overwrites the earlier one.
            if (o instanceof Asn1Element)
            {
                failInfo = Asn1Element.getInstance(o);
            }
            else
            {
                statusString = PkiFreeText.getInstance(o);
            }
        }
    }

    public PkiStatusInfo(
        PkiStatus        status)
    {
        this(status, null, null);
    }

    public PkiStatusInfo(
        PkiStatus        status,
        Asn1Element       failInfo,
        PkiFreeText        statusString)
    {
        // Status is required here, while failInfo and statusString may be null.
        if (status == null)
        {
            throw new IllegalArgumentException("'pkiStatusInfo' cannot be null");
        }

        this.status = status;
        this.failInfo = failInfo;
        this.statusString = statusString;
    }

    public static PkiStatusInfo getInstance(
        Object obj)
    {
        if (obj instanceof PkiStatusInfo)
        {
            return (PkiStatusInfo)obj;
        }
        else if (obj != null)
        {
            return new PkiStatusInfo(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    private void addOptional(ASN1EncodableVector v, ScopeProvider obj)
    {
        // Null parts are left out entirely, so a status-only object encodes as a one-element
        // sequence.
        if (obj != null)
        {
            v.add(obj);
        }
    }

    public PkiStatus getStatus()
    {
        return status;
    }

    public Asn1Element getFailInfo()
    {
        return failInfo;
    }

    public PkiFreeText getStatusString()
    {
        return statusString;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(status);

        addOptional(v, failInfo);
        addOptional(v, statusString);

        return new AsnDerSequence(v);
    }
}
