/*
 * Wraps a key as a one-argument function that returns DispatchUtils.matches for that key and the
 * given ConfigRegistry.Entry2.Kind.
 */
package app.core;

public class KeyedPredicate implements Transformer2 {

    public final String key;

    public KeyedPredicate(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object kind) {
        return DispatchUtils.matches(this.key, (ConfigRegistry.Entry2.Kind) kind);
    }
}
