/*
 * Holds one task entry: an error message, a task id, a nested device bean and a status. Status is
 * the only field that stays mutable after construction. STATUS_0 to STATUS_2 are declared beside
 * it, but nothing in this class checks status against them.
 */
package cn.com.cynoro.arouter.bean;

import app.core.DefaultConstructorMarker;
import core.NonNull;
import core.Nullable;

public final class ExeceSceneDetailsBean {

    @NonNull
    public static final Companion Companion = new Companion(null);

    public static final int STATUS_0 = 0;

    public static final int STATUS_1 = 1;

    public static final int STATUS_2 = 2;

    @Nullable
    private final String errorMsg;

    @Nullable
    private Integer status;

    @Nullable
    private final Integer taskId;

    @Nullable
    private final SceneTaskDeviceBean taskVo;

    /**
     * Passes mask 15 (bits 1, 2, 4 and 8 all set) to the defaulting constructor, so all four
     * fields start as null.
     */
    public ExeceSceneDetailsBean() {
        this(null, null, null, null, 15, null);
    }

    public ExeceSceneDetailsBean(@Nullable String errorMsg, @Nullable Integer status, @Nullable Integer taskId, @Nullable SceneTaskDeviceBean taskVo) {
        this.errorMsg = errorMsg;
        this.status = status;
        this.taskId = taskId;
        this.taskVo = taskVo;
    }

    @Nullable
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @Nullable
    public final Integer getTaskId() {
        return this.taskId;
    }

    @Nullable
    public final SceneTaskDeviceBean getTaskVo() {
        return this.taskVo;
    }

    /**
     * The only mutator, so status is the one field that can change after the entry is built.
     */
    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ExeceSceneDetailsBean(String errorMsg, Integer status, Integer taskId, SceneTaskDeviceBean taskVo, int mask, DefaultConstructorMarker marker) {
        // Every default here is null, and the marker argument is never read.
        this((mask & 1) != 0 ? null : errorMsg, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : taskId, (mask & 8) != 0 ? null : taskVo);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
    }
}
