/*
 * Answers certificate store queries by asking a SelectorEngine for user certificates, CA
 * certificates and certificates taken from certificate pairs. The results are merged into one
 * HashSet, so an equal certificate found by several lookups appears once. The selector's
 * basic-constraints value decides which lookups run. A selector that is not a CertStoreSelector
 * gets an empty set. setParameters must run first, because it is the only place checker is
 * assigned; until then checker is null.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.spongycastle.util.StoreException;

public class CertificateCollector
    extends StoreSelectorBase
{
    public SelectorEngine checker;

    @Override
    public Collection getMatches(Predicate2 selector)
        throws StoreException
    {
        if (!(selector instanceof CertStoreSelector))
        {
            return Collections.EMPTY_SET;
        }
        CertStoreSelector certSelector = (CertStoreSelector)selector;
        Set names = new HashSet();
        // A positive value runs the CA and pair lookups, -2 runs only the user lookup, and any
        // other value, such as 0 or -1, runs all three.
        if (certSelector.getBasicConstraints() > 0)
        {
            names.addAll(checker.getCaCertificates(certSelector));
            names.addAll(getCertificatesFromPairs(certSelector));
        }
        else
        if (certSelector.getBasicConstraints() == -2)
        {
            names.addAll(checker.getUserCertificates(certSelector));
        } else
        {
            names.addAll(checker.getUserCertificates(certSelector));
            names.addAll(checker.getCaCertificates(certSelector));
            names.addAll(getCertificatesFromPairs(certSelector));
        }
        return names;
    }

    public final Collection getCertificatesFromPairs(CertStoreSelector certSelector)
        throws StoreException
    {
        Set result = new HashSet();
        // The pair query keeps the caller's selector for the first certificate and uses a fresh
        // CertStoreSelector for the second. Both members of every returned pair are collected, and
        // null members are skipped.
        SelectorImpl pairSelector = new SelectorImpl();
        pairSelector.setFirstSelector(certSelector);
        pairSelector.setSecondSelector(new CertStoreSelector());
        Set pairs = new HashSet(checker.getCertificatePairs(pairSelector));
        Set firstCertificates = new HashSet();
        Set secondCertificates = new HashSet();
        for (CertificatePair pair : (Set<CertificatePair>) pairs)
        {
            if (pair.getFirst() != null)
            {
                firstCertificates.add(pair.getFirst());
            }
            if (pair.getSecond() != null)
            {
                secondCertificates.add(pair.getSecond());
            }
        }
        result.addAll(firstCertificates);
        result.addAll(secondCertificates);
        return result;
    }

    @Override
    public void setParameters(StoreParameters parameters)
    {
        // Any other parameter type is refused before checker is replaced, so an earlier engine
        // stays in place.
        if (!(parameters instanceof SelectorParameters))
        {
            throw new IllegalArgumentException("Initialization parameters must be an instance of " + SelectorParameters.class.getName() + ".");
        }
        checker = new SelectorEngine((SelectorParameters)parameters);
    }
}
