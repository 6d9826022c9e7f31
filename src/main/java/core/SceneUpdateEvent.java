package core;

/** A scene was chosen to relate to the scene panel being set up. */
public final class SceneUpdateEvent {
    private final String sceneId;

    public SceneUpdateEvent(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneId() {
        return sceneId;
    }
}
