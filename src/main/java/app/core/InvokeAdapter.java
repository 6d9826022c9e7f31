/*
 * Stateless singleton function object that casts its argument to AdapterInput and hands it to
 * AdapterFunctions.apply.
 */
package app.core;

public class InvokeAdapter implements Transformer2 {
    public static final InvokeAdapter INSTANCE = new InvokeAdapter();

    @Override
    public Object invoke(Object args) {
        return AdapterFunctions.apply((AdapterInput) args);
    }
}
