package app.core

import okhttp3.ResponseBody

/**
 * Reads the text of a response body without using the body up, so that the same body can be read again
 * further down the chain.
 */
class ResponseBodyParser {
    companion object {
        @JvmStatic
        fun getString(body: ResponseBody): String {
            val source = body.source()
            source.request(Long.MAX_VALUE)
            return source.buffer.clone().readString(body.contentType()?.charset() ?: Charsets.UTF_8)
        }

        @JvmStatic
        fun getCaptureValue(body: ResponseBody): String = getString(body)

        @JvmStatic
        fun getCaptureString(body: ResponseBody): String = getString(body)

        @JvmStatic
        fun getCollectValue(body: ResponseBody): String = getString(body)

        @JvmStatic
        fun getMapValue(body: ResponseBody): String = getString(body)
    }
}
