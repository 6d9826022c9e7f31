package app.core;

/** Second of the two callbacks a CombinedCallback joins. */
public interface SecondaryCallback {
}
