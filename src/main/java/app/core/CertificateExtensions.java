/*
 * Reads the issuer and subject alternative-name extensions of an X509Certificate into plain
 * collections. Each getter fetches the raw extension bytes, and parseNames unwraps them through
 * readAsn1 and walks the GeneralNames sequence. It turns every entry into a pair of its tag name
 * and a tag-specific value.
 */
package app.core;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.spongycastle.asn1.x509.Extension;

public class CertificateExtensions {
    /**
     * getExtensionValue returns the extension wrapped in a DER OCTET STRING, so the bytes are
     * parsed twice: once to reach the octets, then again to get the inner structure.
     */
    public static Asn1Primitive readAsn1(byte[] bArr) throws IOException {
        return Asn1Primitive.fromByteArray(((Footer) Asn1Primitive.fromByteArray(bArr)).getOctets());
    }

    public static Collection getIssuerAlternativeNames(X509Certificate certificate) throws CertificateParsingException {
        return parseNames(certificate.getExtensionValue(Extension.issuerAlternativeName.getId()));
    }

    public static Collection getSubjectAlternativeNames(X509Certificate certificate) throws CertificateParsingException {
        return parseNames(certificate.getExtensionValue(Extension.subjectAlternativeName.getId()));
    }

    public static Collection parseNames(byte[] bArr) throws CertificateParsingException {
        // A certificate without the extension gives null here, which becomes an empty list rather
        // than an error.
        if (bArr == null) {
            return Collections.EMPTY_LIST;
        }
        try {
            Collection arrayList = new ArrayList<>();
            Enumeration enumeration = Asn1Sequence.getInstance(readAsn1(bArr)).getObjects();
            while (enumeration.hasMoreElements()) {
                GeneralItem taggedObject = GeneralItem.getInstance(enumeration.nextElement());
                List arrayList2 = new ArrayList<>();
                // Each entry is a two-element list whose first item is the tag number and second is
                // the value. Tag numbers follow X.509 GeneralName: 7 (IP address) yields raw
                // bytes, 8 yields a dotted OID string, and 1, 2 and 6 yield strings.
                arrayList2.add(Integer.valueOf(taggedObject.getTagNo()));
                switch (taggedObject.getTagNo()) {
                    case 0:
                    case 3:
                    case 5:
                        arrayList2.add(taggedObject.getName().toASN1Primitive());
                        break;
                    case 1:
                    case 2:
                    case 6:
                        arrayList2.add(((DerString) taggedObject.getName()).getString());
                        break;
                    case 4:
                        arrayList2.add(GeneralNameParser.getInstance(taggedObject.getName()).toString());
                        break;
                    case 7:
                        arrayList2.add(Footer.getInstance(taggedObject.getName()).getOctets());
                        break;
                    case 8:
                        arrayList2.add(ObjectIdentifier.getInstance(taggedObject.getName()).getId());
                        break;
                    default:
                        // Any tag outside 0 to 8, and any parse error, ends up as
                        // CertificateParsingException carrying only the original message, not its
                        // cause.
                        throw new IOException("Bad tag number: " + taggedObject.getTagNo());
                }
                arrayList.add(arrayList2);
            }
            return Collections.unmodifiableCollection(arrayList);
        } catch (Exception e) {
            throw new CertificateParsingException(e.getMessage());
        }
    }
}
