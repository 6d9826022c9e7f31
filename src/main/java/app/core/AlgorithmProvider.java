package app.core;

/** A provider that algorithms are added to, by name and implementing class name. */
public interface AlgorithmProvider {

    void addAlgorithm(String key, String value);
}
