/*
 * Value holder for one nullable JSONObject. Equality, hash and string form all depend only on
 * params. copy builds a new instance, and copy$default uses mask bit 1 to keep the existing
 * params.
 */
package app.core;

import com.tencent.rmonitor.base.meta.MonitorMeta;

import org.json.JSONObject;

public final class DeviceMeta extends MonitorMeta {
    @Nullable2
    public JSONObject params;

    public DeviceMeta() {
        // Mask 1 makes the delegated constructor ignore the null argument and start with null
        // params.
        this(null, 1, null);
    }

    @Nullable2
    public final JSONObject component1() {
        return this.params;
    }

    public static DeviceMeta copy$default(DeviceMeta deviceMeta, JSONObject params, int i, Object obj) {
        // With i = 1 the copy keeps deviceMeta's params; with i = 0 it takes the params argument,
        // even when null.
        if ((i & 1) != 0) {
            params = deviceMeta.params;
        }
        return deviceMeta.copy(params);
    }

    @NonNull2
    public final DeviceMeta copy(@Nullable2 JSONObject params) {
        return new DeviceMeta(params);
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceMeta)) {
            return false;
        }
        DeviceMeta deviceMeta = (DeviceMeta) obj;
        return RuntimeChecks.areEqual(this.params, deviceMeta.params);
    }

    @Override
    public final int hashCode() {
        JSONObject params = this.params;
        // Null params hash to 0; otherwise the hash is the JSONObject's own hashCode.
        if (params == null) {
            return 0;
        }
        return params.hashCode();
    }

    @Override
    @NonNull2
    public final String toString() {
        return "DeviceMeta(params=" + this.params + ")";
    }

    public DeviceMeta(@Nullable2 JSONObject params) {
        this.params = params;
    }

    public DeviceMeta(JSONObject params, int i, DefaultArgsMarker marker) {
        // Bit 1 forces params to null regardless of the argument passed.
        this((i & 1) != 0 ? null : params);
    }

    @Nullable2
    public final JSONObject getParams() {
        return this.params;
    }

    /**
     * Changing params changes equals and hashCode, so don't call this while the object is a key in
     * a hash-based collection.
     */
    public final void setParams(@Nullable2 JSONObject params) {
        this.params = params;
    }
}
