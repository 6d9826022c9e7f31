/*
 * Describes a device, or a device group, that a scene task acts on. It holds identity, product and
 * location ids, a loose property map, metadata entries and an online flag. groupDeviceVos nests
 * instances of this same class, so a group can list its member devices. Identity and location
 * fields are final. The list fields, categoryKey, online, operationType, roomName and isChecked
 * can be changed after construction. roomName and isChecked are transient, so Java serialization
 * drops them and they come back as null and false.
 */
package cn.com.cynoro.arouter.bean;

import app.core.DefaultConstructorMarker;
import app.core.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SceneTaskDeviceBean implements Serializable {
    @Nullable
    private final String deviceIcon;
    @Nullable
    private final String deviceId;
    @Nullable
    private final String deviceName;
    @Nullable
    private final Integer deviceType;
    @Nullable
    private final Integer endpoint;
    @Nullable
    private final String familyId;
    /**
     * Each element has the same shape as this class, so member devices can themselves carry nested
     * lists.
     */
    @Nullable
    private List<SceneTaskDeviceBean> groupDeviceVos;
    @Nullable
    private ArrayList<MeteDataBean> meteData;
    @Nullable
    private final Integer mtDeviceType;
    @Nullable
    private String categoryKey;
    private boolean online;
    @Nullable
    private String operationType;
    @Nullable
    private final String productId;
    /**
     * The values are untyped Objects keyed by name, and the map reference is kept as passed in
     * without a copy.
     */
    @Nullable
    private final HashMap<String, Object> properties;
    @Nullable
    private final String roomId;
    /**
     * This field is transient, so a deserialized copy has null here until setRoomName is called
     * again.
     */
    @Nullable
    private transient String roomName;
    @Nullable
    private final String sort;
    /**
     * This is a transient selection flag; a deserialized copy always starts unchecked.
     */
    private transient boolean isChecked;

    /**
     * The list and map arguments are assigned by reference, so later changes made by the caller to
     * those collections show through the getters.
     */
    public SceneTaskDeviceBean(@Nullable String deviceIcon, @Nullable String deviceId, @Nullable String deviceName, @Nullable String productId, @Nullable HashMap<String, Object> properties, @Nullable Integer endpoint, @Nullable String familyId, @Nullable String roomId, @Nullable String sort, @Nullable Integer mtDeviceType, @Nullable Integer deviceType, @Nullable List<SceneTaskDeviceBean> groupDeviceVos, @Nullable ArrayList<MeteDataBean> meteData, boolean online, @Nullable String categoryKey, @Nullable String operationType, @Nullable String roomName, boolean isChecked) {
        this.deviceIcon = deviceIcon;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.productId = productId;
        this.properties = properties;
        this.endpoint = endpoint;
        this.familyId = familyId;
        this.roomId = roomId;
        this.sort = sort;
        this.mtDeviceType = mtDeviceType;
        this.deviceType = deviceType;
        this.groupDeviceVos = groupDeviceVos;
        this.meteData = meteData;
        this.online = online;
        this.categoryKey = categoryKey;
        this.operationType = operationType;
        this.roomName = roomName;
        this.isChecked = isChecked;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SceneTaskDeviceBean(String deviceIcon, String deviceId, String deviceName, String productId, HashMap properties, Integer endpoint, String familyId, String roomId, String sort, Integer mtDeviceType, Integer deviceType, List groupDeviceVos, ArrayList meteData, boolean online, String categoryKey, String operationType, String roomName, boolean isChecked, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 are never tested, so deviceIcon, deviceId, deviceName and productId
        // always pass through. Bits 16 (properties) to 131072 (isChecked) each reset their
        // argument to null or false. For example, mask 8192 | 131072 = 139264 forces both online
        // and isChecked to false.
        this(deviceIcon, deviceId, deviceName, productId, (mask & 16) != 0 ? null : properties, (mask & 32) != 0 ? null : endpoint, (mask & 64) != 0 ? null : familyId, (mask & 128) != 0 ? null : roomId, (mask & 256) != 0 ? null : sort, (mask & 512) != 0 ? null : mtDeviceType, (mask & 1024) != 0 ? null : deviceType, (mask & 2048) != 0 ? null : groupDeviceVos, (mask & 4096) != 0 ? null : meteData, (mask & 8192) != 0 ? false : online, (mask & 16384) != 0 ? null : categoryKey, (mask & 32768) != 0 ? null : operationType, (mask & 65536) != 0 ? null : roomName, (mask & 131072) != 0 ? false : isChecked);
    }

    @Nullable
    public final String getCategoryKey() {
        return this.categoryKey;
    }

    @Nullable
    public final String getDeviceIcon() {
        return this.deviceIcon;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public final String getDeviceName() {
        return this.deviceName;
    }

    @Nullable
    public final Integer getDeviceType() {
        return this.deviceType;
    }

    @Nullable
    public final Integer getEndpoint() {
        return this.endpoint;
    }

    @Nullable
    public final String getFamilyId() {
        return this.familyId;
    }

    @Nullable
    public final List<SceneTaskDeviceBean> getGroupDeviceVos() {
        return this.groupDeviceVos;
    }

    @Nullable
    public final ArrayList<MeteDataBean> getMeteData() {
        return this.meteData;
    }

    @Nullable
    public final Integer getMtDeviceType() {
        return this.mtDeviceType;
    }

    public final boolean getOnline() {
        return this.online;
    }

    @Nullable
    public final String getOperationType() {
        return this.operationType;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    @Nullable
    public final HashMap<String, Object> getProperties() {
        return this.properties;
    }

    @Nullable
    public final String getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final String getRoomName() {
        return this.roomName;
    }

    @Nullable
    public final String getSort() {
        return this.sort;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setCategoryKey(@Nullable String categoryKey) {
        this.categoryKey = categoryKey;
    }

    /**
     * This changes only the transient selection state; it is not part of what Java serialization
     * writes.
     */
    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * This replaces the whole member list reference, and passing null removes the nesting.
     */
    public final void setGroupDeviceVos(@Nullable List<SceneTaskDeviceBean> groupDeviceVos) {
        this.groupDeviceVos = groupDeviceVos;
    }

    public final void setMeteData(@Nullable ArrayList<MeteDataBean> meteData) {
        this.meteData = meteData;
    }

    public final void setOnline(boolean online) {
        this.online = online;
    }

    public final void setOperationType(@Nullable String operationType) {
        this.operationType = operationType;
    }

    public final void setRoomName(@Nullable String roomName) {
        this.roomName = roomName;
    }
}
