package app.core;

/** First of the two callbacks a CombinedCallback joins. */
public interface PrimaryCallback {
}
