package app.matter

import com.google.gson.reflect.TypeToken

/**
 * Gson type token representing List<Int> for typed JSON deserialization of lists.
 */
object ReportIntegerListTypeF : TypeToken<List<Int>>()
