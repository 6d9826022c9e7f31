package app.model

/**
 * Chinese text content.
 */
data class Zh(
    val content: String
)
