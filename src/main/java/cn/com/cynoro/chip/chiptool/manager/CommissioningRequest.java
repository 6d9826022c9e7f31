/*
 * Carries the inputs for pairing one device: the device id, the setup payload, optional PEM
 * certificates, the network ssid and password, and a retry limit. Requests are made through
 * Companion.build, which hands a fresh Builder to a caller block and then calls Builder.build to
 * copy the configured values into final fields. Only mtMachineCode stays mutable and is attached
 * after construction. Builder.build fails unless payload, ssid and pwd were set and the retry
 * count is non-null.
 */
package cn.com.cynoro.chip.chiptool.manager;

import chip.setuppayload.SetupPayload;

import app.core.NonNull2;
import app.core.Nullable2;
import app.core.Transformer2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class CommissioningRequest {
    /**
     * Defaults to 0 when setMtDeviceId is never called, since build copies the builder's long
     * field as it is.
     */
    private final long mtDeviceId;
    @NonNull2
    private final SetupPayload payload;
    /**
     * Holds the same list reference given to the builder, so later changes to that list show
     * through here.
     */
    @Nullable2
    private final List<String> pemCert;
    @NonNull2
    private final String ssid;
    @NonNull2
    private final String pwd;
    /**
     * Comes from the builder, which starts it at 3 unless setMaxReTryPairDeviceCount changes it.
     */
    private final int maxReTryPairDeviceCount;

    private CommissioningRequest(long mtDeviceId, SetupPayload payload, List<String> pemCert, String ssid, String pwd, int maxReTryPairDeviceCount) {
        this.mtDeviceId = mtDeviceId;
        this.payload = payload;
        this.pemCert = pemCert;
        this.ssid = ssid;
        this.pwd = pwd;
        this.maxReTryPairDeviceCount = maxReTryPairDeviceCount;
    }

    /**
     * Public entry used by Builder.build; the marker argument is ignored, and build passes null
     * for it.
     */
    public CommissioningRequest(long mtDeviceId, SetupPayload payload, List<String> pemCert, String ssid, String pwd, int maxReTryPairDeviceCount, DefaultConstructorMarker marker) {
        this(mtDeviceId, payload, pemCert, ssid, pwd, maxReTryPairDeviceCount);
    }

    public int getMaxReTryPairDeviceCount() {
        return this.maxReTryPairDeviceCount;
    }

    public long getMtDeviceId() {
        return this.mtDeviceId;
    }

    @NonNull2
    public SetupPayload getPayload() {
        return this.payload;
    }

    @Nullable2
    public List<String> getPemCert() {
        return this.pemCert;
    }

    @NonNull2
    public String getPwd() {
        return this.pwd;
    }

    @NonNull2
    public String getSsid() {
        return this.ssid;
    }

    /** The device to pair, as the caller names it; set after build. */
    @Nullable2
    private MtMachineCode mtMachineCode;

    @Nullable2
    public MtMachineCode getMtMachineCode() {
        return this.mtMachineCode;
    }

    public void setMtMachineCode(@Nullable2 MtMachineCode mtMachineCode) {
        this.mtMachineCode = mtMachineCode;
    }

    @NonNull2
    public static final CommissioningRequest.Companion Companion = new CommissioningRequest.Companion(null);

    /**
     * Mutable holder filled by the Companion.build block; payload, ssid and pwd are public fields
     * as well as having setters.
     */
    public static final class Builder {
        private long mtDeviceId;
        @NonNull2
        public SetupPayload payload;
        @Nullable2
        private List<String> pemCerts;
        @NonNull2
        public String ssid;
        @NonNull2
        public String pwd;
        /**
         * Boxed, so a caller can set null; build then throws instead of falling back to 3.
         */
        @Nullable2
        private Integer maxReTryPairDeviceCount = Integer.valueOf(3);
        @Nullable2
        private Integer failSafeExpiryTimeoutSecs = Integer.valueOf(180);

        @NonNull2
        public CommissioningRequest build() {
            long mtDeviceId = this.mtDeviceId;
            // Reading through the getters rather than the fields makes a missing payload, ssid or
            // pwd throw here, so no request is created with null values.
            SetupPayload payload = this.getPayload();
            List<String> pemCerts = this.pemCerts;
            String ssid = this.getSsid();
            String pwd = this.getPwd();
            Integer maxReTryPairDeviceCount = this.maxReTryPairDeviceCount;
            // Throws a NullPointerException when the retry count was set to null; with the
            // default, the request gets 3.
            Intrinsics.checkNotNull(maxReTryPairDeviceCount);
            return new CommissioningRequest(mtDeviceId, payload, pemCerts, ssid, pwd, maxReTryPairDeviceCount.intValue(), null);
        }

        @Nullable2
        public Integer getFailSafeExpiryTimeoutSecs() {
            return this.failSafeExpiryTimeoutSecs;
        }

        @Nullable2
        public Integer getMaxReTryPairDeviceCount() {
            return this.maxReTryPairDeviceCount;
        }

        public long getMtDeviceId() {
            return this.mtDeviceId;
        }

        @NonNull2
        public SetupPayload getPayload() {
            SetupPayload setupPayload = this.payload;
            if (setupPayload != null) {
                return setupPayload;
            }
            // Throws an UninitializedPropertyAccessException naming payload.
            Intrinsics.throwUninitializedPropertyAccessException("payload");
            return null;
        }

        @Nullable2
        public List<String> getPemCerts() {
            return this.pemCerts;
        }

        @NonNull2
        public String getPwd() {
            String pwd = this.pwd;
            if (pwd != null) {
                return pwd;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pwd");
            return null;
        }

        @NonNull2
        public String getSsid() {
            String ssid = this.ssid;
            if (ssid != null) {
                return ssid;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ssid");
            return null;
        }

        public void setFailSafeExpiryTimeoutSecs(@Nullable2 Integer failSafeExpiryTimeoutSecs) {
            this.failSafeExpiryTimeoutSecs = failSafeExpiryTimeoutSecs;
        }

        public void setMaxReTryPairDeviceCount(@Nullable2 Integer maxReTryPairDeviceCount) {
            this.maxReTryPairDeviceCount = maxReTryPairDeviceCount;
        }

        public void setMtDeviceId(long mtDeviceId) {
            this.mtDeviceId = mtDeviceId;
        }

        public void setPayload(@NonNull2 SetupPayload setupPayload) {
            Intrinsics.checkNotNullParameter(setupPayload, "<set-?>");
            this.payload = setupPayload;
        }

        /**
         * Accepts null, which build passes on as a request with no PEM certificates.
         */
        public void setPemCerts(@Nullable2 List<String> pemCerts) {
            this.pemCerts = pemCerts;
        }

        public void setPwd(@NonNull2 String pwd) {
            Intrinsics.checkNotNullParameter(pwd, "<set-?>");
            this.pwd = pwd;
        }

        public void setSsid(@NonNull2 String ssid) {
            Intrinsics.checkNotNullParameter(ssid, "<set-?>");
            this.ssid = ssid;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a builder, lets the block configure it and builds the request.
         */
        @NonNull2
        public final CommissioningRequest build(@NonNull2 Transformer2<? super Builder, Unit> block) {
            // Fails on a null block before any builder is made.
            Intrinsics.checkNotNullParameter(block, "block");
            Builder builder = new Builder();
            // The block's return value is ignored; only its changes to the builder count.
            block.invoke(builder);
            return builder.build();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
