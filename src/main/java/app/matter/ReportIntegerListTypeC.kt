package app.matter

import com.google.gson.reflect.TypeToken

/**
 * Gson type token describing List<Int>, for reading integer lists from JSON.
 */
object ReportIntegerListTypeC: TypeToken<List<Int>>()
