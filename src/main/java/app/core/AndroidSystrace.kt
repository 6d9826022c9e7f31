/*
 * Bridges a Systrace.Tracer onto android.os.Trace. beginSection and endSection forward to Trace
 * only while isTracing holds, and newArgsBuilder returns either an ArgsBuilder or the shared
 * Systrace.NO_OP. Here isTracing returns false, so all three take their inactive path. ArgsBuilder
 * collects a section name plus key=value pairs in one StringBuilder, and its flush opens a trace
 * section under that text.
 */
package app.core;

import android.os.Trace;

/** A [Systrace.Tracer] implementation for Android. */
class AndroidSystrace : Systrace.Tracer {

  override fun beginSection(name: String) {
    if (isTracing) Trace.beginSection(name)
  }

  override fun endSection() {
    if (isTracing) Trace.endSection()
  }

  override fun newArgsBuilder(name: String): Systrace.Args {
    return if (isTracing) ArgsBuilder(name) else Systrace.NO_OP
  }

  override val isTracing: Boolean
    get() {
      return false
    }

  /**
   * Each put appends ";key=value" using the value's string form, so
   * ArgsBuilder("load").putInt("n", 3).putDouble("t", 1.5) leaves "load;n=3;t=1.5" in buffer.
   */
  class ArgsBuilder(name: String) : Systrace.Args {
    @JvmField val buffer: StringBuilder = StringBuilder(name)

    override fun putInt(key: String, value: Int): ArgsBuilder {
      appendPair(key, value)
      return this
    }

    override fun putLong(key: String, value: Long): ArgsBuilder {
      appendPair(key, value)
      return this
    }

    override fun put(key: String, value: Any): ArgsBuilder {
      appendPair(key, value)
      return this
    }

    fun appendPair(key: String, value: Any): StringBuilder {
      return buffer.append(';').append("$key=$value")
    }

    override fun putDouble(key: String, value: Double): ArgsBuilder {
      appendPair(key, value)
      return this
    }

    override fun flush() {
      // Trace section names are cut to at most 127 characters.
      val maxBufferLength = 127
      // Only the first 127 characters survive, so later pairs are dropped or cut off partway
      // through a value.
      if (buffer.length > maxBufferLength) {
        buffer.setLength(maxBufferLength)
      }
      // This call does not check isTracing. Android requires each Trace.beginSection to be paired
      // with an endSection on the same thread.
      Trace.beginSection(buffer.toString())
    }
  }
}
