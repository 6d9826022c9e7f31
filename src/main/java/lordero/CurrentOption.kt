/*
 * Pairs a name with a boolean flag; equality and hashing use both.
 */
package lordero

data class CurrentOption(
    val name: String,
    val isCurrent: Boolean // 是否为当前选中
)
