/*
 * Bundles a fabric id and a list of strings into a MatterConfig with final fields, built through a
 * Builder. Companion.build makes a fresh Builder, runs the caller's block on it to set fields,
 * then returns Builder.build(). The constructors taking DefaultConstructorMarker only forward to
 * the private ones.
 */
package cn.com.cynoro.chip.chiptool.manager;

import core.Transformer;
import core.Unit;
import app.core.Intrinsics;
import app.core.DefaultConstructorMarker;
import core.NonNull;
import core.Nullable;

import java.util.List;

public final class MatterConfig {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private final Long fabricId;
    @Nullable
    private final List<String> pemCert;

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final MatterConfig build(@NonNull Transformer<? super Builder, Unit> block) {
            // Throws before any Builder is made if block is null.
            Intrinsics.checkNotNullParameter(block, "block");
            Builder builder = new Builder();
            // The block's Unit result is dropped; only its setter calls on the builder count.
            block.invoke(builder);
            return builder.build();
        }
    }

    public static final class Builder {
        @Nullable
        private List<String> pemCerts;
        @Nullable
        private Long fabricId = 0L;

        @NonNull
        public final MatterConfig build() {
            // Passes the list reference as is, so later changes to that list show through
            // getPemCert. Example: setting only pemCerts to
            // MatterCommonHelper.INSTANCE.getListPemCert() gives fabricId 0 and the shared
            // five-string list.
            return new MatterConfig(this.fabricId, this.pemCerts, null);
        }

        @Nullable
        public final Long getFabricId() {
            return this.fabricId;
        }

        @Nullable
        public final List<String> getPemCerts() {
            return this.pemCerts;
        }

        public final void setFabricId(@Nullable Long fabricId) {
            this.fabricId = fabricId;
        }

        public final void setPemCerts(@Nullable List<String> pemCerts) {
            this.pemCerts = pemCerts;
        }
    }

    public MatterConfig(Long fabricId, List pemCert, DefaultConstructorMarker $constructor_marker) {
        this(fabricId, pemCert);
    }

    @Nullable
    public final Long getFabricId() {
        return this.fabricId;
    }

    @Nullable
    public final List<String> getPemCert() {
        return this.pemCert;
    }

    private MatterConfig(Long fabricId, List<String> pemCert) {
        this.fabricId = fabricId;
        this.pemCert = pemCert;
    }
}
