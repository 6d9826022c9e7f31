/*
 * Wraps a single content string as a data class value.
 */
package clze

data class Zh(
    val content: String
)
