package app.model;

import app.core.LoginPaths;
import app.core.NonNull2;
import app.core.je7;

public final class ConfigJson {
   @NonNull2
   private final PrivacyPolicy childPrivacyPolicy;
   @NonNull2
   private final PrivacyPolicy privacyPolicy;
   @NonNull2
   private final PrivacyPolicy thirdAgreement;
   @NonNull2
   private final PrivacyPolicy userAgreement;

   public ConfigJson(@NonNull2 PrivacyPolicy privacyPolicy, @NonNull2 PrivacyPolicy userAgreement, @NonNull2 PrivacyPolicy childPrivacyPolicy, @NonNull2 PrivacyPolicy thirdAgreement) {
      super();
      je7.czlkfcatch(privacyPolicy, LoginPaths.decode("", ""));
      je7.czlkfcatch(userAgreement, LoginPaths.decode("", ""));
      je7.czlkfcatch(childPrivacyPolicy, LoginPaths.decode("", ""));
      je7.czlkfcatch(thirdAgreement, LoginPaths.decode("", ""));
      this.privacyPolicy = privacyPolicy;
      this.userAgreement = userAgreement;
      this.childPrivacyPolicy = childPrivacyPolicy;
      this.thirdAgreement = thirdAgreement;
   }

   @NonNull2
   public final PrivacyPolicy getChildPrivacyPolicy() {
      return this.childPrivacyPolicy;
   }

   @NonNull2
   public final PrivacyPolicy getPrivacyPolicy() {
      return this.privacyPolicy;
   }

   @NonNull2
   public final PrivacyPolicy getThirdAgreement() {
      return this.thirdAgreement;
   }

   @NonNull2
   public final PrivacyPolicy getUserAgreement() {
      return this.userAgreement;
   }
}
