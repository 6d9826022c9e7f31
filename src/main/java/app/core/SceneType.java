package app.core;

/** The kind of a SceneItem. */
public interface SceneType {
}
