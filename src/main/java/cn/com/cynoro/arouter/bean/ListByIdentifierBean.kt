/*
 * Immutable record of one identifier entry; only productId cannot be null.
 */
package cn.com.cynoro.arouter.bean

data class ListByIdentifierBean(
    val id: String?,//唯一主键
    val identifier: String?,
    val productId: String,//产品id
    val tenantId:String?,//租户id
    val createTime: String?,//创建时间
)
