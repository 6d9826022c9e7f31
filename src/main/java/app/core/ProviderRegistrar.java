package app.core;

/** Registers a set of algorithms with a provider. */
public abstract class ProviderRegistrar {

    public abstract void configure(AlgorithmProvider provider);
}
