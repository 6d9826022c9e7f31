package app.core;

/** Where a provider's algorithm names are registered with their implementing class names. */
public interface AlgorithmRegistry {

    void addAlgorithm(String key, String value);
}
