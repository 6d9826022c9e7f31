package cn.com.cynoro.tool.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
        val rawLine: String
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
    )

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
}
