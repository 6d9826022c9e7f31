/*
 * Immutable product record whose name, photo URL and tag must all be given and non-null.
 */
package raltetia

data class ProductInfo2(
    val name: String,
    val photoUrl: String,
    val productTag: String,
)
