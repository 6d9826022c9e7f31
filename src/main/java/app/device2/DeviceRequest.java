/*
 * Models a device request as a mutable tree. The outer object carries type, topic and id strings
 * plus a Parameter, and the Parameter carries product and device ids, a LightState for properties,
 * a Headers holding an async flag, and a required message type. Every field is nullable except
 * messageType, which both the Parameter constructor and its setter check for null before storing
 * it. The constructors that take an int mask and a DefaultConstructorMarker fill in defaults for
 * chosen arguments and then delegate to the plain constructors, so each construction path ends in
 * the same field assignments.
 */
package app.device2;

import app.core.NonNull2;
import app.core.Nullable2;
import app.core.RnPaths2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceRequest {
    @Nullable2
    private String id;
    @Nullable2
    private DeviceRequest.Parameter parameter;
    @Nullable2
    private String topic;
    @Nullable2
    private String type;

    public DeviceRequest(@Nullable2 String type, @Nullable2 String topic, @Nullable2 String id, @Nullable2 DeviceRequest.Parameter parameter) {
        this.type = type;
        this.topic = topic;
        this.id = id;
        this.parameter = parameter;
    }

    // Default-argument constructor: mask bit 1 selects the default type
    public DeviceRequest(String type, String topic, String id, DeviceRequest.Parameter parameter, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 is tested: mask 1 or 3 swaps type for the RnPaths2.text value, and mask 0 or
        // 2 keeps the caller's type. Topic, id and parameter always pass through unchanged, and
        // the marker is never read.
        this((mask & 1) != 0 ? RnPaths2.text("", "") : type, topic, id, parameter);
    }

    @Nullable2
    public final String getId() {
        return this.id;
    }

    @Nullable2
    public final DeviceRequest.Parameter getParameter() {
        return this.parameter;
    }

    @Nullable2
    public final String getTopic() {
        return this.topic;
    }

    @Nullable2
    public final String getType() {
        return this.type;
    }

    public final void setId(@Nullable2 String id) {
        this.id = id;
    }

    public final void setParameter(@Nullable2 DeviceRequest.Parameter parameter) {
        this.parameter = parameter;
    }

    public final void setTopic(@Nullable2 String topic) {
        this.topic = topic;
    }

    public final void setType(@Nullable2 String type) {
        this.type = type;
    }

    public static final class Headers {
        @Nullable2
        private Boolean async;

        public Headers() {
            // Passes mask 1, so the delegating constructor replaces the null argument with
            // Boolean.TRUE; a Headers built with no arguments therefore starts with async true,
            // not null.
            this(null, 1, null);
        }

        public Headers(@Nullable2 Boolean async) {
            this.async = async;
        }

        // Default-argument constructor: mask bit 1 makes async default to true
        public Headers(Boolean async, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Boolean.TRUE : async);
        }

        @Nullable2
        public final Boolean getAsync() {
            return this.async;
        }

        public final void setAsync(@Nullable2 Boolean async) {
            this.async = async;
        }
    }

    public static final class Parameter {
        @Nullable2
        private String deviceId;
        @Nullable2
        private DeviceRequest.Headers headers;
        @NonNull2
        private String messageType;
        @Nullable2
        private String productId;
        @Nullable2
        private LightState properties;


        public Parameter(@Nullable2 String productId, @Nullable2 String deviceId, @Nullable2 LightState properties, @Nullable2 DeviceRequest.Headers headers, @NonNull2 String messageType) {
            // Throws when messageType is null before any field is assigned, so no half-filled
            // Parameter is returned; the name given for the error message comes from
            // RnPaths2.text.
            Intrinsics.checkNotNullParameter(messageType, RnPaths2.text("", ""));
            this.productId = productId;
            this.deviceId = deviceId;
            this.properties = properties;
            this.headers = headers;
            this.messageType = messageType;
        }

        @Nullable2
        public final String getDeviceId() {
            return this.deviceId;
        }

        @Nullable2
        public final DeviceRequest.Headers getHeaders() {
            return this.headers;
        }

        @NonNull2
        public final String getMessageType() {
            return this.messageType;
        }

        @Nullable2
        public final String getProductId() {
            return this.productId;
        }

        @Nullable2
        public final LightState getProperties() {
            return this.properties;
        }

        public final void setDeviceId(@Nullable2 String deviceId) {
            this.deviceId = deviceId;
        }

        public final void setHeaders(@Nullable2 DeviceRequest.Headers headers) {
            this.headers = headers;
        }

        public final void setMessageType(@NonNull2 String messageType) {
            // Uses the same null check as the constructor, so messageType stays non-null for the
            // whole life of the object, and on null the old value is kept.
            Intrinsics.checkNotNullParameter(messageType, RnPaths2.text("", ""));
            this.messageType = messageType;
        }

        public final void setProductId(@Nullable2 String productId) {
            this.productId = productId;
        }

        public final void setProperties(@Nullable2 LightState properties) {
            this.properties = properties;
        }
    }
}
