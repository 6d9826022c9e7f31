/*
 * Second message envelope with a nullable type, topic and id, plus a nested Parameter that carries
 * productId, deviceId, a DeviceAttrStatusInfo properties object, an optional Headers and a
 * required messageType. Headers holds a nullable async flag that its no-arg constructor sets to
 * TRUE. No other type in this file refers to BeaconHeader, and apart from shortMac and groupId all
 * of its fields are final. Mask constructors fill in defaults and then delegate to the full
 * constructors.
 */
package clze;

import app.core.AppPaths4;
import app.core.DefaultConstructorMarker;
import app.core.Intrinsics;
import core.NonNull;
import core.Nullable;

public final class SocketDataBean2 {
    @Nullable
    private String id;
    @Nullable
    private Parameter parameter;
    @Nullable
    private String topic;
    @Nullable
    private String type;

    /**
     * Holds two nullable strings that can change later, plus two booleans and five required
     * strings that are fixed at construction.
     */
    public static final class BeaconHeader {
        @NonNull
        private final String compId;
        @Nullable
        private String groupId;
        @NonNull
        private final String relay;
        @NonNull
        private final String rfu1;
        @Nullable
        private String shortMac;
        /**
         * These two are primitive booleans, so unlike the Boolean in Headers they can never be
         * null.
         */
        private final boolean async;
        private final boolean sendAndForget;
        @NonNull
        private final String type;
        @NonNull
        private final String version;

        public BeaconHeader() {
            // Mask 511 is nine set bits, so every argument is replaced. shortMac and groupId
            // become null, async and sendAndForget become true, and the five required strings come
            // from AppPaths4.resolve.
            this((String) null, (String) null, false, false, (String) null, (String) null, (String) null, (String) null, (String) null, 511, (DefaultConstructorMarker) null);
        }

        public final boolean getAsync() {
            return this.async;
        }

        @NonNull
        public final String getCompId() {
            return this.compId;
        }

        @Nullable
        public final String getGroupId() {
            return this.groupId;
        }

        @NonNull
        public final String getRelay() {
            return this.relay;
        }

        @NonNull
        public final String getRfu1() {
            return this.rfu1;
        }

        public final boolean getSendAndForget() {
            return this.sendAndForget;
        }

        @Nullable
        public final String getShortMac() {
            return this.shortMac;
        }

        @NonNull
        public final String getType() {
            return this.type;
        }

        @NonNull
        public final String getVersion() {
            return this.version;
        }

        public final void setGroupId(@Nullable String groupId) {
            this.groupId = groupId;
        }

        public final void setShortMac(@Nullable String shortMac) {
            this.shortMac = shortMac;
        }

        public BeaconHeader(@Nullable String shortMac, @Nullable String groupId, boolean async, boolean sendAndForget, @NonNull String compId, @NonNull String relay, @NonNull String type, @NonNull String version, @NonNull String rfu1) {
            // The five required strings are checked before any field is written; shortMac and
            // groupId are stored as given, null included.
            Intrinsics.checkNotNullParameter(compId, AppPaths4.resolve("", ""));
            Intrinsics.checkNotNullParameter(relay, AppPaths4.resolve("", ""));
            Intrinsics.checkNotNullParameter(type, AppPaths4.resolve("", ""));
            Intrinsics.checkNotNullParameter(version, AppPaths4.resolve("", ""));
            Intrinsics.checkNotNullParameter(rfu1, AppPaths4.resolve("", ""));
            this.shortMac = shortMac;
            this.groupId = groupId;
            this.async = async;
            this.sendAndForget = sendAndForget;
            this.compId = compId;
            this.relay = relay;
            this.type = type;
            this.version = version;
            this.rfu1 = rfu1;
        }

        // Each set bit in mask replaces the matching argument with its default.
        public BeaconHeader(String shortMac, String groupId, boolean async, boolean sendAndForget, String compId, String relay, String type, String version, String rfu1, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits map to argument positions: 1 shortMac, 2 groupId, 4 async, 8 sendAndForget,
            // then 16 through 256 for compId, relay, type, version and rfu1. For example, mask 12
            // (4 + 8) forces both booleans to true and keeps every other argument.
            this((mask & 1) != 0 ? null : shortMac, (mask & 2) != 0 ? null : groupId, (mask & 4) != 0 ? true : async, (mask & 8) != 0 ? true : sendAndForget, (mask & 16) != 0 ? AppPaths4.resolve("", "") : compId, (mask & 32) != 0 ? AppPaths4.resolve("", "") : relay, (mask & 64) != 0 ? AppPaths4.resolve("", "") : type, (mask & 128) != 0 ? AppPaths4.resolve("", "") : version, (mask & 256) != 0 ? AppPaths4.resolve("", "") : rfu1);
        }
    }

    public static final class Headers {
        @Nullable
        private Boolean async;

        public Headers() {
            // Mask 1 sets bit 0, so the no-arg Headers starts with async TRUE, not null.
            this((Boolean) null, 1, (DefaultConstructorMarker) null);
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
            // Only bit 0 is tested: mask 1 gives TRUE, while mask 0 keeps the passed async even if
            // it is null.
            this((mask & 1) != 0 ? Boolean.TRUE : async);
        }
    }

    /**
     * Only messageType is required. The other four fields may be null, and each has a setter that
     * stores its value without checks.
     */
    public static final class Parameter {
        @Nullable
        private String deviceId;
        @Nullable
        private Headers headers;
        @NonNull
        private String messageType;
        @Nullable
        private String productId;
        @Nullable
        private DeviceAttrStatusInfo properties;

        public Parameter(@Nullable String productId, @Nullable String deviceId, @Nullable DeviceAttrStatusInfo properties, @Nullable Headers headers, @NonNull String messageType) {
            // messageType is checked before any field is assigned; productId, deviceId, properties
            // and headers are stored as passed.
            Intrinsics.checkNotNullParameter(messageType, AppPaths4.resolve("", ""));
            this.productId = productId;
            this.deviceId = deviceId;
            this.properties = properties;
            this.headers = headers;
            this.messageType = messageType;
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
        public final String getMessageType() {
            return this.messageType;
        }

        @Nullable
        public final String getProductId() {
            return this.productId;
        }

        @Nullable
        public final DeviceAttrStatusInfo getProperties() {
            return this.properties;
        }

        public final void setDeviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
        }

        public final void setHeaders(@Nullable Headers headers) {
            this.headers = headers;
        }

        public final void setMessageType(@NonNull String messageType) {
            // The setter repeats the constructor's check on messageType before replacing it.
            Intrinsics.checkNotNullParameter(messageType, AppPaths4.resolve("", ""));
            this.messageType = messageType;
        }

        public final void setProductId(@Nullable String productId) {
            this.productId = productId;
        }

        public final void setProperties(@Nullable DeviceAttrStatusInfo properties) {
            this.properties = properties;
        }
    }

    /**
     * Argument order here is type, topic, id, parameter, unlike SocketDataBean, which takes id
     * first and type last. Three of the arguments are String, so a call copied between the two
     * classes still compiles.
     */
    public SocketDataBean2(@Nullable String type, @Nullable String topic, @Nullable String id, @Nullable Parameter parameter) {
        this.type = type;
        this.topic = topic;
        this.id = id;
        this.parameter = parameter;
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
    public SocketDataBean2(String type, String topic, String id, Parameter parameter, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 0 (value 1) is tested, and it matches the first argument, type. Mask 1 replaces
        // type with a string from AppPaths4.resolve; topic, id and parameter pass through
        // unchanged in every case.
        this((mask & 1) != 0 ? AppPaths4.resolve("", "") : type, topic, id, parameter);
    }
}
