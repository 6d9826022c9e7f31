package app.core;

/** A scene got a new name (posted by the scene service with the scene's id and its new name). */
public final class SceneRenameEvent {
    public final String sceneId;
    public final String name;

    public SceneRenameEvent(String sceneId, String name) {
        this.sceneId = sceneId;
        this.name = name;
    }
}
