package app.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/** Builds a Gson with type adapters of the app's own. */
class GsonBuilderWrapper {
    private val builder = GsonBuilder()

    fun registerTypeAdapter(type: Type, typeAdapter: Any): GsonBuilderWrapper {
        builder.registerTypeAdapter(type, typeAdapter)
        return this
    }

    fun create(): Gson = builder.create()
}
