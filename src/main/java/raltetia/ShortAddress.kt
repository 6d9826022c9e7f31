/*
 * Wraps a single integer short address in a data class, so two instances with the same number
 * compare equal.
 */
package raltetia

data class ShortAddress(val shortAddress: Int)
