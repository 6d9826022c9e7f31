package app.model

/**
 * Represents the privacy policy and user agreement texts with their config.
 */
data class PolicyBundle(
    val privacyPolicyCn: String,
    val privacyPolicyEn: String,
    val userAgreementCn: String,
    val userAgreementEn: String,
    val configJson: ConfigJson
) {
    override fun toString(): String =
        "NC(privacyPolicyCn=$privacyPolicyCn, privacyPolicyEn=$privacyPolicyEn, userAgreementCn=$userAgreementCn, userAgreementEn=$userAgreementEn, configJson=$configJson)"
}
