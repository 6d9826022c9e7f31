package app.core;

import java.io.IOException;
import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;
import java.util.Collection;

/**
 * Adaptador que envuelve un CertSelector de Java (por ejemplo un {@link X509CertSelector}).
 *
 * @param <T> el tipo de certificado a coincidir.
 * @see X509CertSelector
 */
public class CertSelectorAdapter<T extends Certificate> implements Predicate2<T> {

    /**
     * Un X509CertSelector que copia los criterios del selector envuelto cuando este es un
     * X509CertSelector y delega match() en el adaptador.
     */
    public static class CopyingX509Selector extends X509CertSelector {

        /**
         * Adaptador con la implementación de match().
         */
        public final CertSelectorAdapter owner;

        /**
         * Constructor del Selector copiado.
         *
         * @param owner El adaptador con la implementación de match().
         */
        public CopyingX509Selector(CertSelectorAdapter owner) {
            super();

            this.owner = owner;

            // Criteria are copied only from an X509CertSelector; any other selector leaves this
            // one with no criteria set, and match() alone decides.
            if ( owner.selector instanceof X509CertSelector) {
                X509CertSelector bcSelector = (X509CertSelector)owner.selector;

                setAuthorityKeyIdentifier(bcSelector.getAuthorityKeyIdentifier());
                setBasicConstraints(bcSelector.getBasicConstraints());
                setCertificate(bcSelector.getCertificate());
                setCertificateValid(bcSelector.getCertificateValid());
                setKeyUsage(bcSelector.getKeyUsage());
                setMatchAllSubjectAltNames(bcSelector.getMatchAllSubjectAltNames());
                setPrivateKeyValid(bcSelector.getPrivateKeyValid());
                setSerialNumber(bcSelector.getSerialNumber());
                setSubjectKeyIdentifier(bcSelector.getSubjectKeyIdentifier());
                setSubjectPublicKey(bcSelector.getSubjectPublicKey());

                // These setters declare IOException; a failure means the source selector holds a
                // value that cannot be re-parsed, so it is raised as IllegalStateException.
                try {
                    setExtendedKeyUsage(bcSelector.getExtendedKeyUsage());
                    setIssuer(bcSelector.getIssuerAsBytes());
                    setNameConstraints(bcSelector.getNameConstraints());
                    setPathToNames(bcSelector.getPathToNames());
                    setPolicy(bcSelector.getPolicy());
                    setSubject(bcSelector.getSubjectAsBytes());
                    setSubjectAlternativeNames(bcSelector.getSubjectAlternativeNames());
                    setSubjectPublicKeyAlgID(bcSelector.getSubjectPublicKeyAlgID());
                } catch (IOException e) {
                    throw new IllegalStateException("base selector invalid: " + e.getMessage(), e);
                }
            }
        }

        @Override
        public boolean match(final Certificate certificate) {
            // The copied criteria do not take part here; matching is handed to the adapter's
            // wrapped selector.
            return owner == null ? certificate != null : owner.test(certificate);
        }
    }

    /**
     * Copies the CertSelector passed in with clone() and builds adapters around that copy.
     *
     * @see CertSelector#clone()
     */
    public static class Builder
    {

        public final CertSelector selector;

        /**
         * Se copia el selector.
         *
         * @param selector Selector.
         * @see CertSelector#clone()
         */
        public Builder(final CertSelector selector) {
            // Cloning keeps this builder's selector a separate object from the caller's, so later
            // setters on the caller's selector do not reach it.
            this.selector = (CertSelector)selector.clone();
        }

        public CertSelectorAdapter<? extends Certificate> build() {
            // Every adapter built here shares the one cloned selector.
            return new CertSelectorAdapter<Certificate>(selector);
        }
    }

    /**
     * Funcionalidad de coincidencia.
     */
    public final CertSelector selector;

    /**
     * @param selector the selector to wrap.
     * @see #clone()
     * @see Builder#build()
     */
    public CertSelectorAdapter(CertSelector selector) {
        // Stored as given, not cloned; use Builder to wrap a copy.
        this.selector = selector;
    }

    /**
     * Obtiene de la CertStore los certificados que coinciden con el adaptador.
     *
     * @param adapter el adaptador a usar.
     * @param store la CertStore consultada.
     * @return los certificados que coinciden.
     * @throws CertStoreException si la CertStore falla.
     */
    public static Collection<? extends Certificate> getCertificates(CertSelectorAdapter adapter, CertStore store)
            throws CertStoreException {
        // The store gets an X509CertSelector it can read criteria from, while each match still
        // runs through the adapter.
        return store.getCertificates(new CopyingX509Selector(adapter));
    }

    /**
     * Devuelve una nueva instancia de esta clase.
     *
     * @return un nuevo CertSelectorAdapter con el mismo selector que este.
     */
    @Override
    public Object clone() {
        // The clone shares this adapter's selector instance.
        return new CertSelectorAdapter<T>(selector);
    }

    /**
     * Prueba si el certificado especificado coincide con el selector envuelto.
     *
     * @param certificate El certificado.
     * @return true si certificado coincide con este selector, sino false.
     * @see CertSelector#match(Certificate)
     */
    @Override
    public boolean test(final Certificate certificate) {
        return selector.match(certificate);
    }
}
