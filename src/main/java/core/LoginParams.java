package core;

import app.core.LoginMethod;
import app.core.PolicyTypes;

/**
 * What the sign-in page starts with: the default country of each service region, the Google client id and the
 * login type of a password login; Action names the policy documents its links open.
 */
public final class LoginParams {
    public static final String pwdLoginType = LoginMethod.PASSWORD;
    public static final String googleServerClientId = "";
    public static final String usCountryCode = "US";
    public static final String usCountryRegion = "1";
    public static final String cnCountryCode = "CN";
    public static final String cnCountryRegion = "86";

    private LoginParams() {
    }

    public static final class Action {
        private Action() {
        }

        public static String getLoginAction() {
            return PolicyTypes.INSTANCE.getUserAgreementType();
        }

        public static String getRegisterAction() {
            return PolicyTypes.INSTANCE.getPrivacyPolicyType();
        }

        public static String getForgetAction() {
            return PolicyTypes.INSTANCE.getChildPrivacyType();
        }

        public static String getSmsAction() {
            return PolicyTypes.INSTANCE.getThirdPartyType();
        }
    }
}
