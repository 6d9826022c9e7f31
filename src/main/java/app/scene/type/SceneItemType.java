package app.scene.type;

/**
 * What devices are chosen for in a scene: its conditions or its tasks.
 */
public enum SceneItemType {
    SCENE_CONDITION(1),
    SCENE_TASK(2);

    private final int type;

    SceneItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
