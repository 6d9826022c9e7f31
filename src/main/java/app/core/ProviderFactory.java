/*
 * create returns a new ProviderImpl, typed as ProviderBase, on every call.
 */
package app.core;

public abstract class ProviderFactory {

    public static ProviderBase create() {
        return new ProviderImpl();
    }
}
