/*
 * Wraps a server reply; isSuccess treats only code 0 as success, and null or any other code as
 * failure.
 */
package cn.com.cynoro.tool.component.base

data class BaseResponse<T>(
    var message: String?,
    var data: T?,
    var code: Int,
    var lid: String?
){
    companion object{
        /**
         * 服务器接口调用执行是否成功。
         */
        fun isSuccess(code: Int?): Boolean {
            return code?.let{ it == 0 } ?: false
        }
    }
}
