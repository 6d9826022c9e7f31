package cn.com.cynoro.tool.utils

import cn.com.cynoro.network.utils.GsonUtils

/** The parameters handed to a web page, written as one JSON string. */
object WebParamHelper {
    @JvmStatic
    fun getDefaultParam(): MutableMap<String, Any> = HashMap()

    @JvmStatic
    fun buildParam(params: Map<String, Any>): String = GsonUtils.formatString(params)
}
