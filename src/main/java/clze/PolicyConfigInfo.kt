/*
 * Pairs Chinese and English policy and agreement texts with a ConfigJson.
 */
package clze

data class PolicyConfigInfo(
    val privacyPolicyCn: String,
    val privacyPolicyEn: String,
    val userAgreementCn: String,
    val userAgreementEn: String,
    val configJson: ConfigJson
)
