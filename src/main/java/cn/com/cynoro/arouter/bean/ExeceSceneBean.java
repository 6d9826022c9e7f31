/*
 * Immutable holder that pairs an id and a scene id with a list of detail entries. All three fields
 * are nullable and are set once in the constructor. The class has getters only.
 */
package cn.com.cynoro.arouter.bean;

import core.Nullable;

import java.util.List;

public final class ExeceSceneBean {
    @Nullable
    private final Long id;

    @Nullable
    private final Long sceneId;
    /**
     * The constructor stores the caller's list reference as given, so later changes made to that
     * list show through getList.
     */
    @Nullable
    private final List<ExeceSceneDetailsBean> list;

    public ExeceSceneBean(@Nullable Long id, @Nullable Long sceneId, @Nullable List<ExeceSceneDetailsBean> list) {
        this.id = id;
        this.sceneId = sceneId;
        this.list = list;
    }

    @Nullable
    public final Long getId() {
        return id;
    }

    @Nullable
    public final List<ExeceSceneDetailsBean> getList() {
        return list;
    }

    @Nullable
    public final Long getSceneId() {
        return sceneId;
    }
}
