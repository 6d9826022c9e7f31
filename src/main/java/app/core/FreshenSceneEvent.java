package app.core;

/** The scene panel being edited is to be loaded again. */
public final class FreshenSceneEvent {
}
