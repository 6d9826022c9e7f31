/*
 * Mutable holder for one fabric entry: fabric id and index, vendor id, node id, label and root
 * public key. Each of these is nullable, with a plain getter and setter.
 */
package lordero;

import core.Nullable2;

public final class FabricInfo {
   @Nullable2
   private Long fabricId;
   @Nullable2
   private Integer fabricIndex;
   /**
    * label, nodeId and rootPublicKey are transient, so Java serialization, and Gson with its
    * default settings, skip them; only fabricId, fabricIndex and vendorId are written.
    */
   @Nullable2
   private transient String label;
   @Nullable2
   private transient Long nodeId;
   @Nullable2
   private transient String rootPublicKey;
   @Nullable2
   private String vendorId;

   /**
    * Getters return the stored reference as is, with no defaulting.
    */
   @Nullable2
   public final Long getFabricId() {
      return this.fabricId;
   }

   @Nullable2
   public final Integer getFabricIndex() {
      return this.fabricIndex;
   }

   @Nullable2
   public final String getLabel() {
      return this.label;
   }

   @Nullable2
   public final Long getNodeId() {
      return this.nodeId;
   }

   @Nullable2
   public final String getRootPublicKey() {
      return this.rootPublicKey;
   }

   @Nullable2
   public final String getVendorId() {
      return this.vendorId;
   }

   public final void setFabricId(@Nullable2 Long fabricId) {
      this.fabricId = fabricId;
   }

   public final void setFabricIndex(@Nullable2 Integer fabricIndex) {
      this.fabricIndex = fabricIndex;
   }

   public final void setLabel(@Nullable2 String label) {
      this.label = label;
   }

   public final void setNodeId(@Nullable2 Long nodeId) {
      this.nodeId = nodeId;
   }

   public final void setRootPublicKey(@Nullable2 String rootPublicKey) {
      this.rootPublicKey = rootPublicKey;
   }

   public final void setVendorId(@Nullable2 String vendorId) {
      this.vendorId = vendorId;
   }
}
