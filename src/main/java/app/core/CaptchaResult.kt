package app.core

import org.json.JSONObject

/**
 * What the captcha page hands back: ret 0 when the captcha was solved, then the ticket and random string the cloud
 * checks it by; extraInfo is the whole answer.
 */
data class CaptchaResult(
    val ret: Int,
    val ticket: String,
    val randStr: String,
    val extraInfo: String
) {
    val isSuccess: Boolean
        get() = ret == 0 && ticket.isNotEmpty()

    companion object {
        /** Reads the page's JSON answer {"ret","ticket","randstr"}; anything unreadable is a failed captcha. */
        @JvmStatic
        fun parse(result: String?): CaptchaResult {
            val json = try {
                JSONObject(result ?: "")
            } catch (e: Exception) {
                JSONObject()
            }
            return CaptchaResult(json.optInt("ret", -1), json.optString("ticket"), json.optString("randstr"), result ?: "")
        }
    }
}
