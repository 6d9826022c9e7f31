/*
 * Mutable message envelope with a nullable id, topic and type, plus a nested Parameter that
 * carries deviceId, an optional Headers object, and required messageId and timestamp strings.
 * Headers carries only a nullable async flag. Objects are built inside-out: a Headers goes into a
 * Parameter, which goes into the envelope, and each level can be replaced later through its
 * setter. Constructors ending in an int mask and a DefaultConstructorMarker fill the chosen
 * arguments with defaults, then delegate to the full constructor.
 */
package clze;

import app.core.AppPaths4;
import app.core.DefaultConstructorMarker;
import app.core.Intrinsics;
import core.NonNull;
import core.Nullable;

public final class SocketDataBean {
    @Nullable
    private String id;
    @Nullable
    private Parameter parameter;
    @Nullable
    private String topic;
    @Nullable
    private String type;

    public static final class Parameter {
        @Nullable
        private String deviceId;
        @Nullable
        private Headers headers;
        @NonNull
        private String messageId;
        @NonNull
        private String timestamp;

        public static final class Headers {
            @Nullable
            private Boolean async;

            /**
             * The no-arg form passes mask 1, which sets bit 0, so async ends up Boolean.TRUE
             * rather than null.
             */
            public Headers() {
                this(null, 1, null);
            }

            @Nullable
            public final Boolean getAsync() {
                return this.async;
            }

            public final void setAsync(@Nullable Boolean async) {
                this.async = async;
            }

            public Headers(@Nullable Boolean async) {
                this.async = async;
            }

            // Each set bit in mask replaces the matching argument with its default.
            public Headers(Boolean async, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                // Only bit 0 is tested. For example, mask 1 yields TRUE whatever async was, while
                // mask 0 keeps the given async, null included. Other bits have no effect.
                this((mask & 1) != 0 ? Boolean.TRUE : async);
            }
        }

        public Parameter(@Nullable String deviceId, @Nullable Headers headers, @NonNull String messageId, @NonNull String timestamp) {
            // messageId and timestamp are checked before any assignment; deviceId and headers are
            // stored as given and may be null.
            Intrinsics.checkNotNullParameter(messageId, AppPaths4.resolve("", ""));
            Intrinsics.checkNotNullParameter(timestamp, AppPaths4.resolve("", ""));
            this.deviceId = deviceId;
            this.headers = headers;
            this.messageId = messageId;
            this.timestamp = timestamp;
        }

        @Nullable
        public final String getDeviceId() {
            return this.deviceId;
        }

        @Nullable
        public final Headers getHeaders() {
            return this.headers;
        }

        @NonNull
        public final String getMessageId() {
            return this.messageId;
        }

        @NonNull
        public final String getTimestamp() {
            return this.timestamp;
        }

        public final void setDeviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
        }

        public final void setHeaders(@Nullable Headers headers) {
            this.headers = headers;
        }

        /**
         * Setters for the two required strings run the same Intrinsics check as the constructor
         * before storing.
         */
        public final void setMessageId(@NonNull String messageId) {
            Intrinsics.checkNotNullParameter(messageId, AppPaths4.resolve("", ""));
            this.messageId = messageId;
        }

        public final void setTimestamp(@NonNull String timestamp) {
            Intrinsics.checkNotNullParameter(timestamp, AppPaths4.resolve("", ""));
            this.timestamp = timestamp;
        }
    }

    public SocketDataBean(@Nullable String id, @Nullable Parameter parameter, @Nullable String topic, @Nullable String type) {
        this.id = id;
        this.parameter = parameter;
        this.topic = topic;
        this.type = type;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Parameter getParameter() {
        return this.parameter;
    }

    @Nullable
    public final String getTopic() {
        return this.topic;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setParameter(@Nullable Parameter parameter) {
        this.parameter = parameter;
    }

    public final void setTopic(@Nullable String topic) {
        this.topic = topic;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public SocketDataBean(String id, Parameter parameter, String topic, String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 3 (value 8) is tested, and it matches the fourth argument, type. For example,
        // mask 8 replaces type with a string from AppPaths4.resolve while id, parameter and topic
        // pass through unchanged. Mask 7 changes nothing.
        this(id, parameter, topic, (mask & 8) != 0 ? AppPaths4.resolve("", "") : type);
    }
}
