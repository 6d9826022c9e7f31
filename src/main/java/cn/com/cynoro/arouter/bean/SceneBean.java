/*
 * Holds one scene as a value object: its condition and task lists, owner ids, display flags and a
 * list item type. It implements MultiItemEntity, so a multi-layout list adapter can read the fixed
 * itemType through getItemType. Conditions, tasks, names, ids of the owner, the all-condition and
 * home-page flags, defaultSceneType and itemType are final once built. Only id, type, enable and
 * isSceneRecord can change afterwards. The nested Companion turns the raw Integer codes into
 * yes/no answers, and it treats null as false.
 */
package cn.com.cynoro.arouter.bean;

import app.core.DefaultConstructorMarker;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.core.NotNull;
import app.core.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public final class SceneBean implements Serializable, MultiItemEntity {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The five model codes 1 to 5 are exactly the values that Companion.isDefaultScene accepts.
     */
    public static final int DEFAULT_SCENE_MODEL_TYPE_1 = 1;
    public static final int DEFAULT_SCENE_MODEL_TYPE_2 = 2;
    public static final int DEFAULT_SCENE_MODEL_TYPE_3 = 3;
    public static final int DEFAULT_SCENE_MODEL_TYPE_4 = 4;
    public static final int DEFAULT_SCENE_MODEL_TYPE_5 = 5;
    public static final int DEFAULT_SCENE_TYPE_0 = 0;
    public static final int ENABLE_0 = 0;
    public static final int ENABLE_1 = 1;
    public static final int IS_ALL_CONDITION_0 = 0;
    public static final int SCENE_NOT_EXIST_CODE = 50000;
    @Nullable
    private final ArrayList<SceneConditionBean> conditions;
    @Nullable
    private final String familyId;
    @Nullable
    private final Integer isAllCondition;
    @Nullable
    private final Integer isHomePageShow;
    @Nullable
    private final String name;
    @Nullable
    private final ArrayList<SceneTaskBean> tasks;
    @Nullable
    private final String userId;
    @Nullable
    private final Integer defaultSceneType;
    /**
     * This is fixed at construction and returned unchanged by getItemType; it is 2 when its mask
     * bit 4096 is set.
     */
    private final int itemType;
    @Nullable
    private Long id;
    @Nullable
    private Integer type;
    @Nullable
    private Integer enable;
    private boolean isSceneRecord;

    public SceneBean() {
        // 8191 is 2^13 - 1, which sets all thirteen mask bits. Every field therefore takes its
        // default: the references become null, defaultSceneType becomes 0, isSceneRecord becomes
        // false and itemType becomes 2.
        this((ArrayList) null, (String) null, (Long) null, (Integer) null, (Integer) null, (String) null, (ArrayList) null, (String) null, (Integer) null, (Integer) null, (Integer) null, false, 0, 8191, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final ArrayList<SceneConditionBean> getConditions() {
        return this.conditions;
    }

    @Nullable
    public final String getFamilyId() {
        return this.familyId;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final Integer isAllCondition() {
        return this.isAllCondition;
    }

    @Nullable
    public final Integer isHomePageShow() {
        return this.isHomePageShow;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final ArrayList<SceneTaskBean> getTasks() {
        return this.tasks;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final Integer getDefaultSceneType() {
        return this.defaultSceneType;
    }

    @Nullable
    public final Integer getEnable() {
        return this.enable;
    }

    public final boolean isSceneRecord() {
        return this.isSceneRecord;
    }

    /**
     * The adapter layout choice rests on this value, so changing the default 2 in the mask
     * constructor changes how no-arg instances are displayed.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * id, type, enable and isSceneRecord are the only fields without final, so these setters are
     * the only way to change a scene after it is built.
     */
    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setEnable(@Nullable Integer enable) {
        this.enable = enable;
    }

    public final void setSceneRecord(boolean isSceneRecord) {
        this.isSceneRecord = isSceneRecord;
    }

    public SceneBean(@Nullable ArrayList<SceneConditionBean> conditions, @Nullable String familyId, @Nullable Long id, @Nullable Integer isAllCondition, @Nullable Integer isHomePageShow, @Nullable String name, @Nullable ArrayList<SceneTaskBean> tasks, @Nullable String userId, @Nullable Integer type, @Nullable Integer defaultSceneType, @Nullable Integer enable, boolean isSceneRecord, int itemType) {
        this.conditions = conditions;
        this.familyId = familyId;
        this.id = id;
        this.isAllCondition = isAllCondition;
        this.isHomePageShow = isHomePageShow;
        this.name = name;
        this.tasks = tasks;
        this.userId = userId;
        this.type = type;
        this.defaultSceneType = defaultSceneType;
        this.enable = enable;
        this.isSceneRecord = isSceneRecord;
        this.itemType = itemType;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SceneBean(ArrayList conditions, String familyId, Long id, Integer isAllCondition, Integer isHomePageShow, String name, ArrayList tasks, String userId, Integer type, Integer defaultSceneType, Integer enable, boolean isSceneRecord, int itemType, int mask, DefaultConstructorMarker marker) {
        // The bits follow parameter order from 1 (conditions) to 4096 (itemType). Most defaults
        // are null, but bit 512 gives Integer 0 for defaultSceneType, bit 2048 gives false and bit
        // 4096 gives 2. For example, mask 512 | 4096 = 4608 keeps all other arguments and replaces
        // only defaultSceneType and itemType.
        this((mask & 1) != 0 ? null : conditions, (mask & 2) != 0 ? null : familyId, (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? null : isAllCondition, (mask & 16) != 0 ? null : isHomePageShow, (mask & 32) != 0 ? null : name, (mask & 64) != 0 ? null : tasks, (mask & 128) != 0 ? null : userId, (mask & 256) != 0 ? null : type, (mask & 512) != 0 ? Integer.valueOf(0) : defaultSceneType, (mask & 1024) != 0 ? null : enable, (mask & 2048) != 0 ? false : isSceneRecord, (mask & 4096) != 0 ? 2 : itemType);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * This returns true only for codes 1, 2, 3, 4 or 5. Null and 0 (DEFAULT_SCENE_TYPE_0) both
         * give false, and 3 gives true; each null check comes before intValue so that unboxing is
         * safe.
         */
        public final boolean isDefaultScene(@Nullable Integer sceneType) {
            return (sceneType != null && sceneType.intValue() == 1) || (sceneType != null && sceneType.intValue() == 2) || ((sceneType != null && sceneType.intValue() == 3) || ((sceneType != null && sceneType.intValue() == 4) || (sceneType != null && sceneType.intValue() == 5)));
        }

        public final boolean isShowPage(@Nullable Integer homePageShow) {
            // Only an exact 1 counts as shown; null, 0 or any other value gives false.
            return homePageShow != null && homePageShow.intValue() == 1;
        }
    }
}
