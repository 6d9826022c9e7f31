/*
 * Holds a single file identifier as an immutable value that is compared by content.
 */
package lordero

data class PicData(
    val fileId: String
)
