package app.matter

import com.google.gson.reflect.TypeToken

/**
 * Gson type token holding List<Int>, so JSON integer arrays deserialize typed.
 */
object ReportIntegerListTypeE : TypeToken<List<Int>>()
