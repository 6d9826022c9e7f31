package app.core;

import core.LoginParams;

/**
 * What the sign-up page starts with: the default country of each service region, the Google client id and
 * the policy documents its links open.
 */
public final class LoginConstants {
    public static final String GOOGLE_CLIENT_ID = LoginParams.googleServerClientId;
    public static final String US_COUNTRY_CODE = LoginParams.usCountryCode;
    public static final String US_NATION_CODE = LoginParams.usCountryRegion;
    public static final String CHINA_COUNTRY_CODE = LoginParams.cnCountryCode;
    public static final String CHINA_NATION_CODE = LoginParams.cnCountryRegion;
    public static final Companion Companion = new Companion();

    private LoginConstants() {
    }

    public static final class Companion {
        public String getUserAgreementUrl() {
            return PolicyTypes.INSTANCE.getUserAgreementType();
        }

        public String getPrivacyPolicyUrl() {
            return PolicyTypes.INSTANCE.getPrivacyPolicyType();
        }

        public String getChildPrivacyUrl() {
            return PolicyTypes.INSTANCE.getChildPrivacyType();
        }

        public String getThirdPartyInfoUrl() {
            return PolicyTypes.INSTANCE.getThirdPartyType();
        }
    }
}
