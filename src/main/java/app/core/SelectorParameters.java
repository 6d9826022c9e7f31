package app.core;

import org.spongycastle.jce.X509LDAPCertStoreParameters;

/** Where an LDAP certificate store looks: the crypto library's LDAP store parameters. */
public class SelectorParameters implements StoreParameters {
    public final X509LDAPCertStoreParameters ldap;

    public SelectorParameters(X509LDAPCertStoreParameters ldap) {
        this.ldap = ldap;
    }
}
