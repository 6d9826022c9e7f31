/*
 * Immutable record of a group key set tied to a gateway device and a group. It holds numeric and
 * string key-set ids, a security policy, three epoch keys each paired with a start time, and a
 * creation time. Every field is final and set once by the single constructor. Fields are read only
 * through getters, and with no setters, a changed key set needs a new instance.
 */
package lordero;

import core.Nullable2;

public final class GroupKeySetInfo {
   @Nullable2
   private final String createTime;
   /**
    * Epoch keys and start times pair by suffix, so epochKey0 goes with epochStartTime0, and so on
    * up to 2.
    */
   @Nullable2
   private final String epochKey0;
   @Nullable2
   private final String epochKey1;
   @Nullable2
   private final String epochKey2;
   @Nullable2
   private final String epochStartTime0;
   @Nullable2
   private final String epochStartTime1;
   @Nullable2
   private final String epochStartTime2;
   /**
    * The security policy is kept as a plain string and is not interpreted here.
    */
   @Nullable2
   private final String groupKeySecurityPolicy;
   @Nullable2
   private final String groupKeySetID;
   @Nullable2
   private final String gwDeviceId;
   @Nullable2
   private final String id;
   /**
    * keySetID is an Integer while groupKeySetID is a String; they are separate fields and neither
    * is derived from the other.
    */
   @Nullable2
   private final Integer keySetID;
   @Nullable2
   private final String mtGroupId;

   /**
    * Parameters come in a different order from the field declarations: id, gateway id, the two
    * key-set ids, policy, then each epoch key directly followed by its start time, then group id
    * and creation time. Because most are Strings, swapping neighbouring arguments still compiles.
    */
   public GroupKeySetInfo(@Nullable2 String id, @Nullable2 String gwDeviceId, @Nullable2 Integer keySetID, @Nullable2 String groupKeySetID, @Nullable2 String groupKeySecurityPolicy, @Nullable2 String epochKey0, @Nullable2 String epochStartTime0, @Nullable2 String epochKey1, @Nullable2 String epochStartTime1, @Nullable2 String epochKey2, @Nullable2 String epochStartTime2, @Nullable2 String mtGroupId, @Nullable2 String createTime) {
      super();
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

   @Nullable2
   public final String getCreateTime() {
      return this.createTime;
   }

   @Nullable2
   public final String getEpochKey0() {
      return this.epochKey0;
   }

   @Nullable2
   public final String getEpochKey1() {
      return this.epochKey1;
   }

   @Nullable2
   public final String getEpochKey2() {
      return this.epochKey2;
   }

   @Nullable2
   public final String getEpochStartTime0() {
      return this.epochStartTime0;
   }

   @Nullable2
   public final String getEpochStartTime1() {
      return this.epochStartTime1;
   }

   @Nullable2
   public final String getEpochStartTime2() {
      return this.epochStartTime2;
   }

   @Nullable2
   public final String getGroupKeySecurityPolicy() {
      return this.groupKeySecurityPolicy;
   }

   @Nullable2
   public final String getGroupKeySetID() {
      return this.groupKeySetID;
   }

   @Nullable2
   public final String getGwDeviceId() {
      return this.gwDeviceId;
   }

   @Nullable2
   public final String getId() {
      return this.id;
   }

   @Nullable2
   public final Integer getKeySetID() {
      return this.keySetID;
   }

   @Nullable2
   public final String getMtGroupId() {
      return this.mtGroupId;
   }
}
