package app.core;

/**
 * The policy documents the sign-in and sign-up pages link to; the app config holds the link of each.
 */
public final class PolicyTypes {
    public static final PolicyTypes INSTANCE = new PolicyTypes();

    private PolicyTypes() {
    }

    public String getUserAgreementType() {
        return "userAgreement";
    }

    public String getPrivacyPolicyType() {
        return "privacyPolicy";
    }

    public String getChildPrivacyType() {
        return "childPrivacyPolicy";
    }

    public String getThirdPartyType() {
        return "thirdAgreement";
    }
}
