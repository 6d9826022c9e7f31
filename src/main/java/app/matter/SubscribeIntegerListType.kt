package app.matter

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for List<Int>, used when parsing integer lists from JSON.
 */
object SubscribeIntegerListType: TypeToken<List<Int>>()
