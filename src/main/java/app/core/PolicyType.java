/*
 * Singleton whose getters return fixed policy type names, the same four strings PolicyTypes gives
 * under other getter names.
 */
package app.core;

/**
 * The policy documents that the privacy dialog links to.
 */
public final class PolicyType {
    public static final PolicyType INSTANCE = new PolicyType();

    private PolicyType() {
    }

    public String getPrivacyPolicy() {
        return "privacyPolicy";
    }

    public String getUserAgreement() {
        return "userAgreement";
    }

    public String getChildPrivacyPolicy() {
        return "childPrivacyPolicy";
    }

    public String getThirdAgreement() {
        return "thirdAgreement";
    }
}
