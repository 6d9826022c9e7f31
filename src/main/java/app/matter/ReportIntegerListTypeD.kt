package app.matter

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for List<Int>, preserving the element type at runtime.
 */
object ReportIntegerListTypeD : TypeToken<List<Int>>()
