/*
 * Holds a policy URL with its Zh content for display.
 */
package clze

data class PrivacyPolicy(
    val url: String,
    val zh: Zh
) {
    override fun toString(): String = "PrivacyPolicy(url=" + url + "" + zh + ")"
}
