package app.matter

import com.google.gson.reflect.TypeToken

/**
 * Gson type token that keeps List<Int> available at runtime for parsing.
 */
object ReportIntegerListTypeB : TypeToken<List<Int>>()
