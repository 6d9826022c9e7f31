/*
 * Pairs an integer code with a PicData payload, which is never null.
 */
package lordero

data class PicResult (
    val code: Int,
    val data: PicData,
)
