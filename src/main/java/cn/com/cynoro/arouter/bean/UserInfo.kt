package cn.com.cynoro.arouter.bean

import java.io.Serializable

/**
 * @Description 用户基础信息bean
 */
data class UserInfo(
    var id: String?,
    var mobile: String?,
    var token: String?,
    var username: String?,
    var nickname: String?,
    var headImage: String?,
    var temperatureUnit: String?,
    var loginType: String?,
    var countryCode: String? = "",
    var nationCode: String? = "",
    var countryRegion : String? = ""
) : Serializable
