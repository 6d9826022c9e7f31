package app.core;

/** One keyword token. */
public interface KeywordValue {
}
