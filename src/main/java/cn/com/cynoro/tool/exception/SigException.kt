/*
 * Exception carrying an integer error code and an optional message that defaults to empty.
 */
package cn.com.cynoro.tool.exception

data class SigException(
    val errorCode: Int,
    override val message: String? = ""
) : Exception() {
}
