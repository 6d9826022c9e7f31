package app.core;

/** Marks a parameter set handed to a cipher or key generator. */
public interface CryptoParameters extends EmptyInterface {
}
