/*
 * Immutable record describing one group key set tied to a gateway device: an identifier, a numeric
 * key-set ID alongside a string one, a security policy, three numbered key and start-time pairs, a
 * group ID and a creation time. The constructor fixes every value, and getters expose them; there
 * are no setters and no validation, so any field can be null if it was passed that way.
 */
package app.device.model;

public final class GroupKeyInfo {
    private final String id;
    private final String gwDeviceId;
    /**
     * Boxed Integer, so it can be null when the source leaves it out; unboxing it without a check
     * would throw.
     */
    private final Integer keySetID;
    private final String groupKeySetID;
    private final String groupKeySecurityPolicy;
    /**
     * Each numbered key pairs with the start time of the same index; both are kept as strings and
     * never parsed.
     */
    private final String epochKey0;
    private final String epochStartTime0;
    private final String epochKey1;
    private final String epochStartTime1;
    private final String epochKey2;
    private final String epochStartTime2;
    private final String mtGroupId;
    private final String createTime;

    /**
     * Arguments map one to one, in declaration order, onto the fields; nothing is trimmed or
     * checked.
     */
    public GroupKeyInfo(String id,
                        String gwDeviceId,
                        Integer keySetID,
                        String groupKeySetID,
                        String groupKeySecurityPolicy,
                        String epochKey0,
                        String epochStartTime0,
                        String epochKey1,
                        String epochStartTime1,
                        String epochKey2,
                        String epochStartTime2,
                        String mtGroupId,
                        String createTime) {
        this.id = id;
        this.gwDeviceId = gwDeviceId;
        this.keySetID = keySetID;
        this.groupKeySetID = groupKeySetID;
        this.groupKeySecurityPolicy = groupKeySecurityPolicy;
        this.epochKey0 = epochKey0;
        this.epochStartTime0 = epochStartTime0;
        this.epochKey1 = epochKey1;
        this.epochStartTime1 = epochStartTime1;
        this.epochKey2 = epochKey2;
        this.epochStartTime2 = epochStartTime2;
        this.mtGroupId = mtGroupId;
        this.createTime = createTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getGwDeviceId() {
        return this.gwDeviceId;
    }

    public final Integer getKeySetID() {
        return this.keySetID;
    }

    public final String getGroupKeySetID() {
        return this.groupKeySetID;
    }

    public final String getGroupKeySecurityPolicy() {
        return this.groupKeySecurityPolicy;
    }

    public final String getEpochKey0() {
        return this.epochKey0;
    }

    public final String getEpochStartTime0() {
        return this.epochStartTime0;
    }

    public final String getEpochKey1() {
        return this.epochKey1;
    }

    public final String getEpochStartTime1() {
        return this.epochStartTime1;
    }

    public final String getEpochKey2() {
        return this.epochKey2;
    }

    public final String getEpochStartTime2() {
        return this.epochStartTime2;
    }

    public final String getMtGroupId() {
        return this.mtGroupId;
    }

    public final String getCreateTime() {
        return this.createTime;
    }
}
