package app.core;

import cn.com.cynoro.arouter.bean.SceneBean;
import java.util.List;

/** The scene list changed; with the scenes when the sender has them. */
public final class SceneListEvent {
    private final List<SceneBean> scenes;

    public SceneListEvent() {
        this(null);
    }

    public SceneListEvent(List<SceneBean> scenes) {
        this.scenes = scenes;
    }

    public List<SceneBean> getScenes() {
        return scenes;
    }
}
