package app.core;

import org.spongycastle.x509.X509CertPairStoreSelector;

/** Selects cross-certificate pairs by their two certificates: the crypto library's pair selector. */
public class SelectorImpl extends X509CertPairStoreSelector implements Predicate2<Object> {
    public void setFirstSelector(CertStoreSelector selector) {
        setForwardSelector(selector);
    }

    public void setSecondSelector(CertStoreSelector selector) {
        setReverseSelector(selector);
    }

    @Override
    public boolean test(Object o) {
        return match(o);
    }
}
