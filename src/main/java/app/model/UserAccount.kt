package app.model

/**
 * Represents the registered user's account information.
 */
data class UserAccount(
    var username: String?,           // 注册用户名
    var token: String?,               // 登录令牌
    var mobile: String?,             // 手机号
    var id: String?,              // 用户ID
    var temperatureUnit: String?,     // 温度单位（如摄氏/华氏）
    var loginType: String?,            // 登录类型
    var countryCode: String?  // 国家区号（如+86）
) {
    override fun toString(): String =
        "NA(username=$username, token=$token, mobile=$mobile, id=$id, temperatureUnit=$temperatureUnit, loginType=$loginType, countryCode=$countryCode)"
}
