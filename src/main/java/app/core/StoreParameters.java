package app.core;

/** What a store is set up from. */
public interface StoreParameters {
}
