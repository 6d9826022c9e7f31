package core;

/** The scene settings changed: the scene lists are to be loaded again. */
public final class SceneListRefreshEvent {
}
