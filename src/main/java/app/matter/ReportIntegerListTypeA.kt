package app.matter

import com.google.gson.reflect.TypeToken

/**
 * Gson type token carrying the generic type List<Int> for deserialization.
 */
object ReportIntegerListTypeA : TypeToken<List<Int>>()
