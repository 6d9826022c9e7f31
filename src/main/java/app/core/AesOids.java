package app.core;

import org.spongycastle.asn1.nist.NISTObjectIdentifiers;

/** The AES-CBC identifiers of the crypto library's NIST arc, as the app's Oid. */
public interface AesOids {
    Oid aes128 = new Oid(NISTObjectIdentifiers.id_aes128_CBC.getId());
    Oid aes192 = new Oid(NISTObjectIdentifiers.id_aes192_CBC.getId());
    Oid aes256 = new Oid(NISTObjectIdentifiers.id_aes256_CBC.getId());
}
