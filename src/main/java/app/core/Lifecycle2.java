package app.core;

/** The lifecycle a ContextCallback is handed with its context. */
public interface Lifecycle2 {
}
