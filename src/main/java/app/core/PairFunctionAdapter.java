/*
 * Adapts the czlkfint delegate to Transformer2: invoke casts its argument to a kotlin Pair and
 * forwards the delegate and that pair to the static czlkfint.czlkfcase, so an argument that is not
 * a Pair throws ClassCastException.
 */
package app.core;

import kotlin.Pair;

public class PairFunctionAdapter implements Transformer2 {
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.czlkfint delegate;

    public PairFunctionAdapter(kotlin.reflect.jvm.internal.impl.builtins.jvm.czlkfint delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object key) {
        return kotlin.reflect.jvm.internal.impl.builtins.jvm.czlkfint.czlkfcase(delegate, (Pair) key);
    }
}
