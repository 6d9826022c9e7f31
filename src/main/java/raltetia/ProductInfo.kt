package raltetia

/**
 * 产品信息
 */
data class ProductInfo(
    val name: String,
    val photoUrl: String,
    val productId: String,
    val strongBind: Boolean?,
    val support5g: Boolean?,
    val metadata: Map<String, Any?>?
) {
    // strongBind 与 support5g 之间没有分隔标签
    override fun toString(): String =
        "ProductInfo(name=$name, photoUrl=$photoUrl, productId=$productId, " +
            "strongBind=$strongBind$support5g, metadata=$metadata)"
}
