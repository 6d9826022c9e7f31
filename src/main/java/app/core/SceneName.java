package app.core;

/** The name of a SceneItem. */
public interface SceneName {
}
