/*
 * Describes one scene execution record and also serves as a SectionItem in a grouped list. An
 * entry with isHeader true acts as a group header labelled by groupName; other entries carry the
 * execution data: scene, time, status and error message. The record fields are final. isHeader and
 * groupName can be changed after construction, so a flat list can be turned into header and child
 * entries in place. The item type comes from ItemTypeResolver and is not stored.
 */
package cn.com.cynoro.arouter.bean;

import app.core.DefaultConstructorMarker;
import app.core.ItemTypeResolver;
import app.core.Nullable;
import app.core.SectionItem;

public final class SceneExecuteRecordDetailsBean implements SectionItem {
    @Nullable
    private final Long createTime;
    @Nullable
    private final String familyId;
    @Nullable
    private final Long id;
    @Nullable
    private final Long sceneId;
    @Nullable
    private final String sceneName;
    @Nullable
    private final Integer status;
    @Nullable
    private final String errorMsg;
    /**
     * This field is transient, so serializers that honour the modifier skip it, and it reads as
     * null after such a round trip.
     */
    @Nullable
    private transient String groupName;
    /**
     * This flag separates header entries from data entries, and it is the only record flag that
     * can change after construction.
     */
    private boolean isHeader;

    public SceneExecuteRecordDetailsBean() {
        // 511 is 2^9 - 1, which covers all nine parameter bits. Every reference becomes null and
        // isHeader becomes false, giving an empty non-header entry.
        this((Long) null, (String) null, (Long) null, (Long) null, (String) null, (Integer) null, (String) null, false, (String) null, 511, (DefaultConstructorMarker) null);
    }

    public SceneExecuteRecordDetailsBean(@Nullable Long createTime, @Nullable String familyId, @Nullable Long id, @Nullable Long sceneId, @Nullable String sceneName, @Nullable Integer status, @Nullable String errorMsg, boolean isHeader, @Nullable String groupName) {
        this.createTime = createTime;
        this.familyId = familyId;
        this.id = id;
        this.sceneId = sceneId;
        this.sceneName = sceneName;
        this.status = status;
        this.errorMsg = errorMsg;
        this.isHeader = isHeader;
        this.groupName = groupName;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SceneExecuteRecordDetailsBean(Long createTime, String familyId, Long id, Long sceneId, String sceneName, Integer status, String errorMsg, boolean isHeader, String groupName, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 256 follow parameter order. For example, mask 128 forces isHeader to false and
        // mask 256 nulls groupName, while the other arguments are kept.
        this((mask & 1) != 0 ? null : createTime, (mask & 2) != 0 ? null : familyId, (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? null : sceneId, (mask & 16) != 0 ? null : sceneName, (mask & 32) != 0 ? null : status, (mask & 64) != 0 ? null : errorMsg, (mask & 128) != 0 ? false : isHeader, (mask & 256) != 0 ? null : groupName);
    }

    @Nullable
    public final Long getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getFamilyId() {
        return this.familyId;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Override
    public int getItemType() {
        // ItemTypeResolver computes the type from this entry on every call, so a later change to
        // isHeader is picked up without storing anything.
        return ItemTypeResolver.getItemType(this);
    }

    @Nullable
    public final Long getSceneId() {
        return this.sceneId;
    }

    @Nullable
    public final String getSceneName() {
        return this.sceneName;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @Nullable
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @Override
    public boolean isHeader() {
        return this.isHeader;
    }

    /**
     * This setter is not final, unlike the other mutators, and it lets an existing entry be
     * switched between header and data roles.
     */
    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    @Nullable
    public final String getGroupName() {
        return this.groupName;
    }

    public final void setGroupName(@Nullable String groupName) {
        this.groupName = groupName;
    }
}
