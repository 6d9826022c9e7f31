/*
 * Collects mode-name strings as constants on a runtime-retained annotation and mirrors them as
 * static fields of the nested FeatureFlagValues class. That class's single instance is exposed as
 * values. Callers compare a mode string against these constants; the annotation itself declares no
 * elements.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation holding the mode names as constants, also available through {@link FeatureFlagValues}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureFlags {

    @NeverNull
    String legacyMode = "legacy";

    @NeverNull
    String legacyDefaultParams = "legacy_default_params";

    @NeverNull
    String dummy = "dummy";

    @NeverNull
    String dummyWithTracking = "dummy_with_tracking";

    @NeverNull
    String experimentalMode = "experimental";

    /**
     * Holds the same string as legacyMode, so comparing against either constant matches the same
     * input.
     */
    @NeverNull
    String legacyAlias = "legacy";

    @NeverNull
    FeatureFlagValues values = FeatureFlagValues.instance;

    final class FeatureFlagValues {

        public static final FeatureFlagValues instance = new FeatureFlagValues();

        @NeverNull
        public static final String legacyMode = "legacy";

        @NeverNull
        public static final String legacyDefaultParams = "legacy_default_params";

        @NeverNull
        public static final String legacyAlias = "legacy";

        @NeverNull
        public static final String dummy = "dummy";

        @NeverNull
        public static final String dummyWithTracking = "dummy_with_tracking";

        @NeverNull
        public static final String experimentalMode = "experimental";
    }
}
