/*
 * Pairs a token of any type with its save time; both are mutable, nullable and have no defaults.
 */
package raltetia

data class SavedToken(
    var saveTime: Long?,
    var token: Any?
)
