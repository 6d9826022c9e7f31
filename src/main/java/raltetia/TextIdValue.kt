/*
 * Mutable text, id and value strings, all nullable and defaulting to null, so an empty instance
 * can be built.
 */
package raltetia

data class TextIdValue(
    var text: String? = null,
    var id: String? = null,
    var value: String? = null
)
