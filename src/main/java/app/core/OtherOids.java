package app.core;

import org.spongycastle.asn1.ntt.NTTObjectIdentifiers;

/** The Camellia-CBC identifiers of the crypto library's NTT arc, as the app's Oid. */
public interface OtherOids {
    Oid key128 = new Oid(NTTObjectIdentifiers.id_camellia128_cbc.getId());
    Oid key192 = new Oid(NTTObjectIdentifiers.id_camellia192_cbc.getId());
    Oid key256 = new Oid(NTTObjectIdentifiers.id_camellia256_cbc.getId());
}
