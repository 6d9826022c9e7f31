package app.core;

/** The scene lists are to be loaded again. */
public final class RefreshListEvent {
}
