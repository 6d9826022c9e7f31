/*
 * Groups device shares from one source: the group id, the sending family's name, a list of
 * DeviceShareInfo entries, a family id, remarks and a fromShare string. It is a Serializable
 * holder whose fields are all nullable and are read and written through plain accessors with no
 * checks.
 */
package raltetia;

import app.core.Nullable2;

import java.io.Serializable;
import java.util.List;

public final class DeviceShareGroup implements Serializable {
    /**
     * Each element is a full DeviceShareInfo with its own familyId and fromFamilyName; nothing
     * makes them match this group's fields.
     */
    @Nullable2
    private List<DeviceShareInfo> deviceShareVoList;
    @Nullable2
    private String familyId;
    @Nullable2
    private String fromFamilyName;
    /**
     * Kept as a String, not a flag; the class gives no meaning to any particular value.
     */
    @Nullable2
    private String fromShare;
    @Nullable2
    private String id;
    @Nullable2
    private String remarks;

    /**
     * Parameter order is id, fromFamilyName, list, familyId, remarks, fromShare, which differs
     * from the field order, so positional callers must follow this signature.
     */
    public DeviceShareGroup(@Nullable2 String id, @Nullable2 String fromFamilyName, @Nullable2 List<DeviceShareInfo> deviceShareVoList, @Nullable2 String familyId, @Nullable2 String remarks, @Nullable2 String fromShare) {
        this.id = id;
        this.fromFamilyName = fromFamilyName;
        this.deviceShareVoList = deviceShareVoList;
        this.familyId = familyId;
        this.remarks = remarks;
        this.fromShare = fromShare;
    }

    @Nullable2
    public final List<DeviceShareInfo> getDeviceShareVoList() {
        // Returns the stored list itself, so callers that change it change the group.
        return this.deviceShareVoList;
    }

    @Nullable2
    public final String getFamilyId() {
        return this.familyId;
    }

    @Nullable2
    public final String getFromFamilyName() {
        return this.fromFamilyName;
    }

    @Nullable2
    public final String getFromShare() {
        return this.fromShare;
    }

    @Nullable2
    public final String getId() {
        return this.id;
    }

    @Nullable2
    public final String getRemarks() {
        return this.remarks;
    }

    public final void setDeviceShareVoList(@Nullable2 List<DeviceShareInfo> deviceShareVoList) {
        this.deviceShareVoList = deviceShareVoList;
    }

    public final void setFamilyId(@Nullable2 String familyId) {
        this.familyId = familyId;
    }

    public final void setFromFamilyName(@Nullable2 String fromFamilyName) {
        this.fromFamilyName = fromFamilyName;
    }

    public final void setFromShare(@Nullable2 String fromShare) {
        this.fromShare = fromShare;
    }

    public final void setId(@Nullable2 String id) {
        this.id = id;
    }

    public final void setRemarks(@Nullable2 String remarks) {
        this.remarks = remarks;
    }
}
