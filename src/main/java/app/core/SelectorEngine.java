/*
 * Wraps one LDAP store helper, built from the parameters at construction, and answers certificate
 * queries through it. Pair results are rewrapped as CertificatePair.
 */
package app.core;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.spongycastle.x509.X509CertificatePair;
import org.spongycastle.x509.util.LDAPStoreHelper;

/** Looks certificates up in an LDAP directory; the lookups are the crypto library's LDAP store helper. */
public class SelectorEngine {
    /**
     * Shared by every query of this engine.
     */
    public final LDAPStoreHelper helper;

    public SelectorEngine(SelectorParameters parameters) {
        this.helper = new LDAPStoreHelper(parameters.ldap);
    }

    public Collection getCaCertificates(CertStoreSelector selector) {
        return helper.getCACertificates(selector);
    }

    public Collection getUserCertificates(CertStoreSelector selector) {
        return helper.getUserCertificates(selector);
    }

    public Collection<CertificatePair> getCertificatePairs(SelectorImpl selector) {
        List<CertificatePair> pairs = new ArrayList<>();
        // Each hit is cast to the library's X509CertificatePair and copied as its forward and
        // reverse certificates; no hits give an empty list, and each call builds a new list.
        for (Object found : helper.getCrossCertificatePairs(selector)) {
            X509CertificatePair pair = (X509CertificatePair) found;
            pairs.add(new CertificatePair(pair.getForward(), pair.getReverse()));
        }
        return pairs;
    }
}
