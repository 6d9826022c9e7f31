package app.core

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Keeps the full generic type given by an anonymous subclass (`object : GenericType<List<X>>() {}.type`) for Gson. */
abstract class GenericType<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
