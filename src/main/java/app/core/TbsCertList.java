/*
 * Holds a version, a signature algorithm, two times, an issuer and an optional string, and
 * converts between ASN.1 form and these fields. getInstance and the sequence constructor read
 * elements by position. toASN1Primitive writes them back in the same order as a DER sequence. The
 * Date constructor builds a new instance with version 1.
 */
package app.core;

import java.math.BigInteger;
import java.util.Date;

public class TbsCertList extends ASN1Object {
   public final BigInteger version;
   public final AlgorithmIdentifier2 signature;
   public final Asn1Time thisUpdate;
   public final Asn1Time nextUpdate;
   public final DistinguishedName issuer;
   public final String text;

   @Override
   public Asn1Primitive toASN1Primitive() {
      ASN1EncodableVector v = new ASN1EncodableVector();
      v.add(new Asn1Integer(version));
      v.add(signature);
      v.add(thisUpdate);
      v.add(nextUpdate);
      v.add(issuer);
      // The string is added only when present, matching the parser, which reads a sixth element
      // only when the sequence has exactly six.
      if (text != null) {
         v.add(new DerString(text));
      }
      return new AsnDerSequence(v);
   }

   public static TbsCertList getInstance(Object o) {
      // Returns an existing instance as is, parses any other non-null object as a sequence, and
      // maps null to null.
      if (o instanceof TbsCertList) {
         return (TbsCertList) o;
      } else if (o != null) {
         return new TbsCertList(Asn1Sequence.getInstance(o));
      } else {
         return null;
      }
   }

   public TbsCertList(Asn1Sequence seq) {
      version = Asn1Integer.getInstance(seq.getObjectAt(0)).getValue();
      signature = AlgorithmIdentifier2.getInstance(seq.getObjectAt(1));
      thisUpdate = Asn1Time.getInstance(seq.getObjectAt(2));
      nextUpdate = Asn1Time.getInstance(seq.getObjectAt(3));
      issuer = DistinguishedName.getInstance(seq.getObjectAt(4));
      // A five-element sequence leaves text null, and so does a seven-element one, because any
      // extra element is never read.
      text = seq.size() == 6 ? DerString.getInstance(seq.getObjectAt(5)).getString() : null;
   }

   public TbsCertList(AlgorithmIdentifier2 signature, Date thisUpdate, Date nextUpdate, DistinguishedName issuer, String text) {
      // Every instance built from Dates carries version 1, and both times are wrapped as
      // DerDateTime.
      version = BigInteger.valueOf(1L);
      this.signature = signature;
      this.thisUpdate = new DerDateTime(thisUpdate);
      this.nextUpdate = new DerDateTime(nextUpdate);
      this.issuer = issuer;
      this.text = text;
   }

   public BigInteger getVersion() {
      return version;
   }

   public Asn1Time getThisUpdate() {
      return thisUpdate;
   }

   public Asn1Time getNextUpdate() {
      return nextUpdate;
   }

   public DistinguishedName getIssuer() {
      return issuer;
   }

   public AlgorithmIdentifier2 getSignature() {
      return signature;
   }

   public String getText() {
      return text;
   }
}
