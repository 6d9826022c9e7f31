package app.core;

import cn.com.cynoro.arouter.bean.SceneBean;

/** A scene was deleted: the lists drop it. */
public final class SceneDeleteAction {
    private final SceneBean scene;

    public SceneDeleteAction(SceneBean scene) {
        this.scene = scene;
    }

    public SceneBean getScene() {
        return scene;
    }
}
