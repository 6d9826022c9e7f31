/*
 * Gathers one fabric's identifying details as nullable fields with plain getters and setters, plus
 * a toString that prints them all. Nothing is validated or derived, and every field is null until
 * set.
 */
package cn.com.cynoro.chip.chiptool.bean;

import app.core.NonNull2;
import app.core.Nullable2;

public final class DeviceConnectedFabricBean {

    private @Nullable2 String vendorId;

    private @Nullable2 String rootPublicKey;

    /**
     * Boxed Long, so an unset id is null rather than 0 and must be checked before unboxing.
     */
    private @Nullable2 Long fabricId;

    private @Nullable2 Long nodeId;

    private @Nullable2 String label;

    private @Nullable2 Integer fabricIndex;

    public DeviceConnectedFabricBean() {

    }

    public @Nullable2 String getVendorId() {
        return vendorId;
    }

    public void setVendorId(@Nullable2 String vendorId) {
        this.vendorId = vendorId;
    }

    public @Nullable2 String getRootPublicKey() {
        return rootPublicKey;
    }

    public void setRootPublicKey(@Nullable2 String rootPublicKey) {
        this.rootPublicKey = rootPublicKey;
    }

    public @Nullable2 Long getFabricId() {
        return fabricId;
    }

    public void setFabricId(@Nullable2 Long fabricId) {
        this.fabricId = fabricId;
    }

    public @Nullable2 Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(@Nullable2 Long nodeId) {
        this.nodeId = nodeId;
    }

    public @Nullable2 String getLabel() {
        return label;
    }

    public void setLabel(@Nullable2 String label) {
        this.label = label;
    }

    public @Nullable2 Integer getFabricIndex() {
        return fabricIndex;
    }

    public void setFabricIndex(@Nullable2 Integer fabricIndex) {
        this.fabricIndex = fabricIndex;
    }

    @NonNull2
    @Override
    public String toString() {
        // Plain concatenation prints unset fields as the text null, for example fabricId=null, and
        // prints the key string in full.
        return "DeviceConnectedFabricBean(vendorId=" + vendorId + ", rootPublicKey=" + rootPublicKey + ", fabricId=" + fabricId + ", nodeId=" + nodeId + ", label=" + label + ", fabricIndex=" + fabricIndex + ")";
    }
}
