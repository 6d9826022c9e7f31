package app.core;

import org.spongycastle.x509.X509CertStoreSelector;

/** Selects X.509 certificates: the crypto library's certificate selector. */
public class CertStoreSelector extends X509CertStoreSelector implements Predicate2<Object> {
    @Override
    public boolean test(Object o) {
        return match(o);
    }
}
