/*
 * Immutable record that addresses one attribute by endpoint, cluster id and attribute id. It
 * carries the attribute's state value as an untyped Object and an optional JSONObject, all set
 * once in the constructor.
 */
package cn.com.cynoro.arouter.bean;

import core.Nullable;

import org.json.JSONObject;

public final class MatterResponseBean {
    private final int endPoint;
    private final long clusterId;
    private final long attributeId;
    @Nullable
    private final Object attributeStateValue;
    @Nullable
    private final JSONObject json;

    public MatterResponseBean(int endPoint, long clusterId, long attributeId, @Nullable Object attributeStateValue, @Nullable JSONObject json) {
        this.endPoint = endPoint;
        this.clusterId = clusterId;
        this.attributeId = attributeId;
        this.attributeStateValue = attributeStateValue;
        this.json = json;
    }

    public final long getAttributeId() {
        return this.attributeId;
    }

    @Nullable
    public final Object getAttributeStateValue() {
        return this.attributeStateValue;
    }

    public final long getClusterId() {
        return this.clusterId;
    }

    public final int getEndPoint() {
        return this.endPoint;
    }

    @Nullable
    public final JSONObject getJson() {
        return this.json;
    }
}
