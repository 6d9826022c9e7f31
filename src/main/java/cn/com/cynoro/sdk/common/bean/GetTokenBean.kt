/*
 * Holds access and refresh tokens plus expires_in, all nullable strings.
 */
package cn.com.cynoro.sdk.common.bean

data class GetTokenBean(
    val access_token: String?,
    val refresh_token: String?,
    val expires_in: String?
)
