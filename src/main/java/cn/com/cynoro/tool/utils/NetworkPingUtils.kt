package cn.com.cynoro.tool.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Helpers shared by [pingInternal] and [pingBestInternal]: host parsing, the system ping command,
 * its output parsing and a TLS handshake probe.
 */
object NetworkPingUtils {

    const val TAG = "NetworkPingUtils"

    enum class ProbeMethod { ICMP_PING, TLS_HANDSHAKE }

    data class PingProgress(
        val input: String,
        val host: String,
        val lossPercent: Int,
        val rttAvgMs: Double?,
        val rawLine: String,
        /** How many of the requested probes have answered or finished so far. */
        val progress: Int = 0
    )

    data class PingResult(
        val input: String,
        val host: String,
        val success: Boolean,
        val latencyMs: Long,
        val pingTestMs: Long,
        val method: ProbeMethod,
        val pingMessage: String? = null,
        val error: String? = null,
        val resolvedIp: String? = null,
        val rttAvgMs: Double? = null
    ) {
        val isSuccess: Boolean get() = success
        val probeMethod: ProbeMethod get() = method
        val costMs: Long get() = latencyMs
        val message: String? get() = error ?: pingMessage
    }

    private val LOSS = Regex("""([\d.]+)%\s*packet loss""")
    private val TIME = Regex("""time[=<]\s*([\d.]+)\s*ms""")
    private val RTT = Regex("""=\s*[\d.]+/([\d.]+)/[\d.]+""")
    private val RESOLVED = Regex("""^PING\s+\S+\s+\(([^)]+)\)""", RegexOption.MULTILINE)

    fun nowMillis(): Long = System.nanoTime() / 1_000_000

    /** Splits "scheme://host:port/path" (or "host:port", "[v6]:port") into host and optional port. */
    fun parseHostPort(input: String): Pair<String, Int?> {
        val s = input.trim()
        if (s.isEmpty()) return "" to null
        val uri = try {
            URI(if (s.contains("://")) s else "tcp://$s")
        } catch (e: Exception) {
            null
        }
        val host = uri?.host?.removePrefix("[")?.removeSuffix("]")
            ?: s.substringAfter("://").substringBefore('/').substringBefore(':')
        val port = uri?.port?.takeIf { it > 0 }
        return host to port
    }

    /** The host that the ping command is given for an address or URL. */
    fun formatTarget(ip: String): String = parseHostPort(ip).first

    fun hasValidatedInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** Runs the system ping, handing on each output line; returns the exit code and the whole output. */
    fun runPing(count: Int, outTimeSec: Int, host: String, onLine: (String) -> Unit): Pair<Int, String> {
        val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", count.toString(), "-W", outTimeSec.toString(), host))
        val output = StringBuilder()
        BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
            while (true) {
                val line = reader.readLine() ?: break
                output.append(line).append("\n")
                onLine(line)
            }
        }
        return process.waitFor() to output.toString()
    }

    /** Loss percent and round-trip time (ms) that one line of ping output tells, or null. */
    fun parsePingOutput(line: String): Pair<Double, Double?>? {
        LOSS.find(line)?.let { return it.groupValues[1].toDouble() to null }
        TIME.find(line)?.let { return 0.0 to it.groupValues[1].toDouble() }
        return null
    }

    fun parseRttAvg(output: String): Double? =
        output.lineSequence().filter { it.contains("min/avg/max") }
            .firstNotNullOfOrNull { RTT.find(it)?.groupValues?.get(1)?.toDoubleOrNull() }

    fun parseResolvedIp(output: String): String? = RESOLVED.find(output)?.groupValues?.get(1)

    /** Opens a TLS connection to host:port and completes the handshake; throws when it fails. */
    fun tlsHandshake(host: String, port: Int, timeoutMs: Int) {
        val plain = Socket()
        plain.soTimeout = timeoutMs
        plain.connect(InetSocketAddress(host, port), timeoutMs)
        val factory = SSLSocketFactory.getDefault() as SSLSocketFactory
        (factory.createSocket(plain, host, port, true) as SSLSocket).use { it.startHandshake() }
    }

    /**
     * Probes [address] on a worker thread and hands [onProgress] and [onEnd] on the main thread.
     * [onlyJava]: [count] TLS handshakes (port from the address, else 443), the average time of those that
     * succeed is the cost; otherwise the system ping with a TLS fallback ([pingBestInternal]).
     */
    fun ping(
        context: Context,
        address: String,
        count: Int,
        onlyJava: Boolean = false,
        onProgress: ((PingProgress) -> Unit)? = null,
        onEnd: (PingResult) -> Unit,
        timeoutMs: Int = 3000
    ) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val (host, portOrNull) = parseHostPort(address)
            if (!onlyJava || host.isEmpty()) {
                var answered = 0
                pingBestInternal(
                    address, { result -> main.post { onEnd(result) } }, true, context, count,
                    maxOf(1, timeoutMs / 1000), false, true, timeoutMs,
                    { p -> if (p.rttAvgMs != null) answered++; val n = answered; main.post { onProgress?.invoke(p.copy(progress = n)) } }
                )
                return@Thread
            }
            var ok = 0
            var totalMs = 0L
            var lastError: String? = null
            for (i in 1..count) {
                val start = nowMillis()
                val rtt = try {
                    tlsHandshake(host, portOrNull ?: 443, timeoutMs)
                    maxOf(0L, nowMillis() - start).also { ok++; totalMs += it }.toDouble()
                } catch (e: Exception) {
                    lastError = e.javaClass.simpleName + ": " + e.message.orEmpty()
                    null
                }
                val lossPercent = (i - ok) * 100 / i
                val rawLine = lastError.orEmpty()
                main.post { onProgress?.invoke(PingProgress(address, host, lossPercent, rtt, rawLine, i)) }
            }
            val avg = if (ok > 0) totalMs / ok else 0L
            val result = PingResult(
                input = address, host = host, success = ok > 0, latencyMs = avg, pingTestMs = totalMs,
                method = ProbeMethod.TLS_HANDSHAKE, pingMessage = "$ok/$count",
                error = if (ok > 0) null else lastError, rttAvgMs = if (ok > 0) avg.toDouble() else null
            )
            main.post { onEnd(result) }
        }.start()
    }
}
