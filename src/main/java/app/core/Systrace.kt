package app.core

/** Tracing hooks: a [Tracer] opens and closes named sections, [Args] add values to a section. */
object Systrace {

  interface Tracer {
    fun beginSection(name: String)

    fun endSection()

    fun newArgsBuilder(name: String): Args

    val isTracing: Boolean
  }

  interface Args {
    fun putInt(key: String, value: Int): Args

    fun putLong(key: String, value: Long): Args

    fun putDouble(key: String, value: Double): Args

    fun put(key: String, value: Any): Args

    fun flush()
  }

  /** Args that record nothing, for when tracing is off. */
  @JvmField
  val NO_OP: Args =
      object : Args {
        override fun putInt(key: String, value: Int): Args = this

        override fun putLong(key: String, value: Long): Args = this

        override fun putDouble(key: String, value: Double): Args = this

        override fun put(key: String, value: Any): Args = this

        override fun flush() {}
      }
}
