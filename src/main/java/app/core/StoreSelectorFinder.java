/*
 * Store that answers selector queries through a SelectorEngine built in init. init must run before
 * getMatches, which reads the engine field.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.spongycastle.util.StoreException;

public class StoreSelectorFinder extends StoreSelectorBase{

    public SelectorEngine engine;


    @Override
    public Collection getMatches(Predicate2 selector) throws StoreException {
        // Selectors of any other type match nothing instead of throwing.
        if (!(selector instanceof SelectorImpl))
        {
            return Collections.EMPTY_SET;
        }

        SelectorImpl cs = (SelectorImpl)selector;

        // Copying into a HashSet removes duplicate entries returned by the engine.
        Set result = new HashSet();


        Collection certs = engine.getCertificatePairs(cs);

        result.addAll(certs);

        return result;
    }

    @Override
    public void init(StoreParameters parameters) {
        // Rejects other parameter types, so the engine is only ever built from SelectorParameters.
        if (!(parameters instanceof SelectorParameters))
        {
            throw new IllegalArgumentException("Initialization parameters must be an instance of " +
                    SelectorParameters.class.getName() + ".");
        }

        engine = new SelectorEngine((SelectorParameters)parameters);
    }
}
