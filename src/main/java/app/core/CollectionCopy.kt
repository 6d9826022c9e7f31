package app.core

/** A mutable copy of the map. */
fun <K, V> Map<K, V>.copyOf(): HashMap<K, V> = HashMap(this)
