/*
 * Serializable record holding a dp number with a name, description, id, type, value-type map and
 * creation time, all fixed at construction. enableTask and enableCondition are read-only booleans.
 * The dpTaskValueText, dpTaskValue, editor-scene flag and checked flag can be changed through
 * setters. The editor-scene flag is transient, so serialization drops it.
 */
package cn.com.cynoro.arouter.bean;

import app.core.DefaultConstructorMarker;
import core.NonNull;
import core.Nullable;

import java.io.Serializable;
import java.util.Map;

public final class MeteDataBean implements Serializable {
    private final boolean enableTask;
    private final long createTime;

    /**
     * The constructor only casts the caller's map to this type. The same map object is stored, so
     * any later change to it shows through getValueType.
     */
    @NonNull
    private final Map<String, Object> valueType;

    @NonNull
    private final String name;

    @NonNull
    private final String description;

    @NonNull
    private final String id;
    private final boolean enableCondition;

    @NonNull
    private final String type;
    private final int dp;
    @Nullable
    private String dpTaskValueText;

    @Nullable
    private String dpTaskValue;

    /**
     * Transient: a deserialized copy has null here until setEditorScene is called, even if the
     * mask constructor had defaulted it to FALSE.
     */
    @Nullable
    private transient Boolean isEditorScene;
    /**
     * A plain boolean, so it starts false when not given and, unlike isEditorScene, survives
     * serialization.
     */
    private boolean isChecked;

    public MeteDataBean(boolean enableTask, long createTime, @NonNull Map<String, ? extends Object> valueType, @NonNull String name, @NonNull String description, @NonNull String id, boolean enableCondition,
                        @NonNull String type, int dp, @Nullable String dpTaskValueText, @Nullable String dpTaskValue, @Nullable Boolean isEditorScene, boolean isChecked) {
        this.enableTask = enableTask;
        this.createTime = createTime;
        this.valueType = (Map<String, Object>) valueType;
        this.name = name;
        this.description = description;
        this.id = id;
        this.enableCondition = enableCondition;
        this.type = type;
        this.dp = dp;
        this.dpTaskValueText = dpTaskValueText;
        this.dpTaskValue = dpTaskValue;
        this.isEditorScene = isEditorScene;
        this.isChecked = isChecked;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    @NonNull
    public final String getDescription() {
        return this.description;
    }

    public final int getDp() {
        return this.dp;
    }

    @Nullable
    public final String getDpTaskValue() {
        return this.dpTaskValue;
    }

    @Nullable
    public final String getDpTaskValueText() {
        return this.dpTaskValueText;
    }

    public final boolean getEnableCondition() {
        return this.enableCondition;
    }

    public final boolean getEnableTask() {
        return this.enableTask;
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @NonNull
    public final String getType() {
        return this.type;
    }

    @NonNull
    public final Map<String, Object> getValueType() {
        return this.valueType;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Nullable
    public final Boolean isEditorScene() {
        return this.isEditorScene;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setDpTaskValue(@Nullable String dpTaskValue) {
        this.dpTaskValue = dpTaskValue;
    }

    public final void setDpTaskValueText(@Nullable String dpTaskValueText) {
        this.dpTaskValueText = dpTaskValueText;
    }

    public final void setEditorScene(@Nullable Boolean isEditorScene) {
        this.isEditorScene = isEditorScene;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MeteDataBean(boolean enableTask, long createTime, Map valueType, String name, String description, String id, boolean enableCondition, String type, int dp, String dpTaskValueText, String dpTaskValue, Boolean isEditorScene, boolean isChecked, int mask, DefaultConstructorMarker marker) {
        // Honours only bits 512, 2048 and 4096, which match the tenth, twelfth and thirteenth
        // arguments: dpTaskValueText becomes null, isEditorScene becomes FALSE and isChecked
        // becomes false. Every other argument, including dpTaskValue, passes through unchanged.
        // Mask 6144 (2048 + 4096), for instance, gives isEditorScene FALSE and isChecked false.
        this(enableTask, createTime, valueType, name, description, id, enableCondition, type, dp, (mask & 512) != 0 ? null : dpTaskValueText, dpTaskValue, (mask & 2048) != 0 ? Boolean.FALSE : isEditorScene, (mask & 4096) != 0 ? false : isChecked);
    }
}
