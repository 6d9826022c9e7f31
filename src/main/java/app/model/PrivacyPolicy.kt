package app.model

/**
 * A privacy policy URL together with its Chinese content.
 */
data class PrivacyPolicy(
    val url: String,
    val zh: Zh
) {
    override fun toString(): String = "PrivacyPolicy(url=$url$zh)"
}
