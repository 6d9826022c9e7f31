package app.core;

/** A subscription an Activatable may hold. */
public interface Subscription {
}
