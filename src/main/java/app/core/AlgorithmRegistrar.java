package app.core;

/** Registers a set of algorithms with a provider. */
public abstract class AlgorithmRegistrar {

    public abstract void configure(AlgorithmRegistry provider);
}
