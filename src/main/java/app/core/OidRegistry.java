package app.core;

/**
 * Interface fields are implicitly static and final, so each Oid is created once and shared by all
 * users.
 */
public interface OidRegistry {
   Oid oid_1_3_14_3_2_2 = new Oid("1.3.14.3.2.2");
   Oid oid_1_3_14_3_2_3 = new Oid("1.3.14.3.2.3");
   Oid oid_1_3_14_3_2_4 = new Oid("1.3.14.3.2.4");
   Oid oid_1_3_14_3_2_6 = new Oid("1.3.14.3.2.6");
   Oid oid_1_3_14_3_2_7 = new Oid("1.3.14.3.2.7");
   Oid oid_1_3_14_3_2_8 = new Oid("1.3.14.3.2.8");
   Oid oid_1_3_14_3_2_9 = new Oid("1.3.14.3.2.9");
   Oid oid_1_3_14_3_2_17 = new Oid("1.3.14.3.2.17");
   Oid oid_1_3_14_3_2_26 = new Oid("1.3.14.3.2.26");
   Oid oid_1_3_14_3_2_27 = new Oid("1.3.14.3.2.27");
   Oid oid_1_3_14_3_2_29 = new Oid("1.3.14.3.2.29");
   Oid oid_1_3_14_7_2_1_1 = new Oid("1.3.14.7.2.1.1");
   /** The PKCS#9 S/MIME content types arc. */
   Oid pkcsArc = new Oid("1.2.840.113549.1.9.16.1");
   /** Triple-DES in CBC mode (the crypto library's PKCS des-EDE3-CBC): the first entry of the key-size table that
    *  KeySizeTable copies, which names it so (the name tells nothing of the value; NIST's own arc is 2.16.840.1.101.3.4). */
   Oid nistAlgorithms = new Oid(org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers.des_EDE3_CBC.getId());
}
