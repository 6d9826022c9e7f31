package app.core;

import java.security.cert.X509Certificate;

import org.spongycastle.x509.X509CertificatePair;

/** A cross-certificate pair: the crypto library's, with its forward and reverse certificate. */
public class CertificatePair extends X509CertificatePair {
    public CertificatePair(X509Certificate first, X509Certificate second) {
        super(first, second);
    }

    public X509Certificate getFirst() {
        return getForward();
    }

    public X509Certificate getSecond() {
        return getReverse();
    }
}
