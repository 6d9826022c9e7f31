/*
 * Holds an instruction's content, title, language, timestamps and product id, all nullable,
 * mutable and serializable.
 */
package lordero

import java.io.Serializable

data class ProductInstruction (
    var content: String?,
    var createTime: String?,
    var updateTime: String?,
    var instructionId: String?,
    var language: String?,
    var productId: String?,
    var state: Int?,
    var title: String?
): Serializable
