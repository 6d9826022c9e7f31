/*
 * Models a push request with the same outer fields as a device request (id, parameter, topic and
 * type). Its Parameter instead carries a device id, nested Headers, and a required message id and
 * timestamp. Only messageId and timestamp are checked for null, both in the constructor and in
 * their setters; every other field accepts null. The mask-and-marker constructors resolve default
 * arguments and delegate to the plain constructors.
 */
package app.device2;

import app.core.NonNull2;
import app.core.Nullable2;
import app.core.RnPaths2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PushRequest {
    @Nullable2
    private String id;
    @Nullable2
    private PushRequest.Parameter parameter;
    @Nullable2
    private String topic;
    @Nullable2
    private String type;

    /**
     * Parameter order here is id, parameter, topic, type, unlike DeviceRequest's type, topic, id,
     * parameter, so positional argument lists cannot be reused between the two classes.
     */
    public PushRequest(@Nullable2 String id, @Nullable2 PushRequest.Parameter parameter, @Nullable2 String topic, @Nullable2 String type) {
        this.id = id;
        this.parameter = parameter;
        this.topic = topic;
        this.type = type;
    }

    // Default-argument constructor: mask bit 8 selects the default type
    public PushRequest(String id, PushRequest.Parameter parameter, String topic, String type, int mask, DefaultConstructorMarker marker) {
        // Bit 8 marks the fourth argument: any mask with bit 8 set, such as 8 or 9, gives type the
        // RnPaths2.text value, while mask 1, 2 or 4 leaves type as passed. The other three
        // arguments are forwarded unchanged.
        this(id, parameter, topic, (mask & 8) != 0 ? RnPaths2.text("", "") : type);
    }

    @Nullable2
    public final String getId() {
        return this.id;
    }

    @Nullable2
    public final PushRequest.Parameter getParameter() {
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

    public final void setParameter(@Nullable2 PushRequest.Parameter parameter) {
        this.parameter = parameter;
    }

    public final void setTopic(@Nullable2 String topic) {
        this.topic = topic;
    }

    public final void setType(@Nullable2 String type) {
        this.type = type;
    }

    public static final class Parameter {
        @Nullable2
        private String deviceId;
        @Nullable2
        private PushRequest.Parameter.Headers headers;
        @NonNull2
        private String messageId;
        @NonNull2
        private String timestamp;

        /**
         * Both checks run before any assignment, so a null messageId or timestamp throws and no
         * Parameter is returned. The timestamp is kept as a string, and its format is not checked.
         */
        public Parameter(@Nullable2 String deviceId, @Nullable2 PushRequest.Parameter.Headers headers, @NonNull2 String messageId, @NonNull2 String timestamp) {
            Intrinsics.checkNotNullParameter(messageId, RnPaths2.text("", ""));
            Intrinsics.checkNotNullParameter(timestamp, RnPaths2.text("", ""));
            this.deviceId = deviceId;
            this.headers = headers;
            this.messageId = messageId;
            this.timestamp = timestamp;
        }

        @Nullable2
        public final String getDeviceId() {
            return this.deviceId;
        }

        @Nullable2
        public final PushRequest.Parameter.Headers getHeaders() {
            return this.headers;
        }

        @NonNull2
        public final String getMessageId() {
            return this.messageId;
        }

        @NonNull2
        public final String getTimestamp() {
            return this.timestamp;
        }

        public final void setDeviceId(@Nullable2 String deviceId) {
            this.deviceId = deviceId;
        }

        public final void setHeaders(@Nullable2 PushRequest.Parameter.Headers headers) {
            this.headers = headers;
        }

        public final void setMessageId(@NonNull2 String messageId) {
            // Rejects null the same way the constructor does, so the field keeps its last non-null
            // value.
            Intrinsics.checkNotNullParameter(messageId, RnPaths2.text("", ""));
            this.messageId = messageId;
        }

        public final void setTimestamp(@NonNull2 String timestamp) {
            Intrinsics.checkNotNullParameter(timestamp, RnPaths2.text("", ""));
            this.timestamp = timestamp;
        }

        /**
         * This is a separate type from DeviceRequest.Headers even though the content is identical,
         * so instances cannot be passed between the two request classes.
         */
        public static final class Headers {
            @Nullable2
            private Boolean async;

            public Headers() {
                // Mask 1 makes the delegating constructor ignore the null and store Boolean.TRUE.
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
    }
}
