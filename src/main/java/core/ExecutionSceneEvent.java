/*
 * Event that carries one scene for whoever runs it; the scene is fixed when the event is built.
 */
package core;

import cn.com.cynoro.arouter.bean.SceneBean;

/** Run a one-click scene. */
public final class ExecutionSceneEvent {
    private final SceneBean scene;

    public ExecutionSceneEvent(SceneBean scene) {
        this.scene = scene;
    }

    public SceneBean getScene() {
        return scene;
    }
}
