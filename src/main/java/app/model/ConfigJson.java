/*
 * Immutable holder of four PrivacyPolicy values: the privacy policy, the user agreement, the child
 * privacy policy and thirdAgreement. All four are required, exposed only through getters, and
 * cannot be replaced after construction.
 */
package app.model;

import app.core.LoginPaths;
import app.core.NonNull2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigJson {
   @NonNull2
   private final PrivacyPolicy childPrivacyPolicy;
   @NonNull2
   private final PrivacyPolicy privacyPolicy;
   @NonNull2
   private final PrivacyPolicy thirdAgreement;
   @NonNull2
   private final PrivacyPolicy userAgreement;

   /**
    * Parameter order differs from field order. Callers pass privacy policy, user agreement, child
    * privacy policy, then thirdAgreement.
    */
   public ConfigJson(@NonNull2 PrivacyPolicy privacyPolicy, @NonNull2 PrivacyPolicy userAgreement, @NonNull2 PrivacyPolicy childPrivacyPolicy, @NonNull2 PrivacyPolicy thirdAgreement) {
      super();
      // All four checks run before any field is assigned, so a null argument throws before any
      // field of the object is set.
      Intrinsics.checkNotNullParameter(privacyPolicy, LoginPaths.decode("", ""));
      Intrinsics.checkNotNullParameter(userAgreement, LoginPaths.decode("", ""));
      Intrinsics.checkNotNullParameter(childPrivacyPolicy, LoginPaths.decode("", ""));
      Intrinsics.checkNotNullParameter(thirdAgreement, LoginPaths.decode("", ""));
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
