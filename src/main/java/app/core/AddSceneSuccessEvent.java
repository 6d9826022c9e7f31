package app.core;

import cn.com.cynoro.arouter.bean.SceneBean;

/** A scene was added (a recommended one taken up): the lists reload and drop the recommendation of its type. */
public final class AddSceneSuccessEvent {
    private final SceneBean scene;

    public AddSceneSuccessEvent(SceneBean scene) {
        this.scene = scene;
    }

    public SceneBean getScene() {
        return scene;
    }
}
