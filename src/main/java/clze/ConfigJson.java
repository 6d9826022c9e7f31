/*
 * Immutable holder for four PrivacyPolicy values, given to the constructor and read back through
 * one getter each. Every field is final and there are no setters, so the four values cannot be
 * replaced after construction.
 */
package clze;

import app.core.AppPaths4;
import app.core.Intrinsics;
import core.NonNull;

public final class ConfigJson {
    private final PrivacyPolicy childPrivacyPolicy;
    private final PrivacyPolicy privacyPolicy;
    private final PrivacyPolicy thirdAgreement;
    private final PrivacyPolicy userAgreement;

    public ConfigJson(@NonNull PrivacyPolicy privacyPolicy, @NonNull PrivacyPolicy userAgreement, @NonNull PrivacyPolicy childPrivacyPolicy, @NonNull PrivacyPolicy thirdAgreement) {
        // All four arguments go through Intrinsics.checkNotNullParameter, each paired with a
        // string from AppPaths4.resolve, before any field is assigned. The checks therefore run
        // ahead of every store.
        Intrinsics.checkNotNullParameter(privacyPolicy, AppPaths4.resolve("", ""));
        Intrinsics.checkNotNullParameter(userAgreement, AppPaths4.resolve("", ""));
        Intrinsics.checkNotNullParameter(childPrivacyPolicy, AppPaths4.resolve("", ""));
        Intrinsics.checkNotNullParameter(thirdAgreement, AppPaths4.resolve("", ""));
        this.privacyPolicy = privacyPolicy;
        this.userAgreement = userAgreement;
        this.childPrivacyPolicy = childPrivacyPolicy;
        this.thirdAgreement = thirdAgreement;
    }

    @NonNull
    public final PrivacyPolicy getChildPrivacyPolicy() {
        return this.childPrivacyPolicy;
    }

    @NonNull
    public final PrivacyPolicy getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    @NonNull
    public final PrivacyPolicy getThirdAgreement() {
        return this.thirdAgreement;
    }

    @NonNull
    public final PrivacyPolicy getUserAgreement() {
        return this.userAgreement;
    }
}
