package app.core;

/** The scenes changed: the smart page loads its remote data again. */
public final class SceneRefreshEvent {
}
