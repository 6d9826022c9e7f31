/*
 * Probes a host for reachability, first with the system ping and, when that result is not enough,
 * with a TLS handshake, and reports the outcome through callback as a PingResult. The input is
 * split into host and optional port, and a missing port means 443. Each ICMP output line that
 * parsePingOutput understands is also forwarded to onProgress while the ping runs. The ICMP result
 * is returned only when HTTPS is not required, internet validation passes and no port was given.
 * Otherwise the TLS probe decides success, and its result still carries the resolved IP, average
 * RTT and message gathered by ICMP.
 */
package cn.com.cynoro.tool.utils

import android.content.Context
import android.util.Log
import app.core.nuc

internal fun pingBestInternal(
    input: String,
    callback: (NetworkPingUtils.PingResult) -> Unit,
    requireValidatedInternet: Boolean,
    context: Context?,
    count: Int,
    outTimeSec: Int,
    requireHttps: Boolean,
    needPingMessage: Boolean,
    timeoutMs: Int,
    onProgress: ((NetworkPingUtils.PingProgress) -> Unit)?
) {

    // Lines that parsePingOutput cannot read return null and are dropped; the first value of the
    // parsed pair is truncated to an integer loss percent.
    fun reportLine(host: String, line: String) {
        val p = NetworkPingUtils.parsePingOutput(line) ?: return
        onProgress?.invoke(
            NetworkPingUtils.PingProgress(
                input = input,
                host = host,
                lossPercent = p.first.toInt(),
                rttAvgMs = p.second,
                rawLine = line
            )
        )
    }

    val (host, portOrNull) = NetworkPingUtils.parseHostPort(input)
    val port = portOrNull ?: 443
    // An explicit port forces the TLS probe even after a successful ping, because ICMP cannot test
    // a port.
    val explicitPort = portOrNull != null

    // An empty host fails at once without probing, and the result is labelled ICMP_PING.
    if (host.isEmpty()) {
        callback(
            NetworkPingUtils.PingResult(
                input = input,
                host = host,
                success = false,
                latencyMs = 0L,
                pingTestMs = 0L,
                method = NetworkPingUtils.ProbeMethod.ICMP_PING,
                error = nuc.czlkfdo("", "")
            )
        )
        return
    }

    // The check only runs when validation is required; in that case a null context counts as not
    // validated.
    fun hasValidatedInternetOrTrue(): Boolean {
        if (!requireValidatedInternet) return true
        val ctx = context ?: return false
        return NetworkPingUtils.hasValidatedInternet(ctx)
    }

    // Computed once before probing and reused both for the ICMP shortcut and for the error
    // diagnostics.
    val internetOk = hasValidatedInternetOrTrue()

    // These stay null unless ICMP exits with code 0, and they are copied into the TLS result on
    // success or failure.
    var icmpRttAvgMs: Double? = null
    var icmpResolvedIp: String? = null
    var icmpMessage: String? = null
    var icmpWallMs: Long? = null

    try {
        val icmpStart = NetworkPingUtils.nowMillis()
        val (code, output) = NetworkPingUtils.runPing(
            count = count,
            outTimeSec = outTimeSec,
            host = host,
            onLine = { line -> reportLine(host, line) }
        )
        val wallMs = maxOf(0L, NetworkPingUtils.nowMillis() - icmpStart)
        // Only exit code 0 counts; any other code falls through to TLS without a log line.
        val icmpSuccess = (code == 0)

        if (icmpSuccess) {
            icmpRttAvgMs = NetworkPingUtils.parseRttAvg(output)
            icmpResolvedIp = NetworkPingUtils.parseResolvedIp(output)
            icmpMessage = output
            icmpWallMs = wallMs
            // Return the ICMP result only when HTTPS is not required, internet is validated
            // (or validation is not required) and the input has no explicit port;
            // otherwise continue to the TLS probe.
            val shouldReturnIcmp = !requireHttps && internetOk && !explicitPort
            if (shouldReturnIcmp) {
                // Average RTT is rounded up with a floor of 1, so 12.3 becomes 13 and 0.4 becomes
                // 1; if no average was parsed, the wall-clock time of the whole ping run is used.
                val rounded = icmpRttAvgMs?.let { maxOf(1L, Math.ceil(it).toLong()) } ?: wallMs
                callback(
                    NetworkPingUtils.PingResult(
                        input = input,
                        host = host,
                        success = true,
                        latencyMs = rounded,
                        pingTestMs = wallMs,
                        method = NetworkPingUtils.ProbeMethod.ICMP_PING,
                        pingMessage = if (needPingMessage) icmpMessage else null,
                        resolvedIp = icmpResolvedIp,
                        rttAvgMs = icmpRttAvgMs
                    )
                )
                return
            }
            if (explicitPort) {
                Log.w(NetworkPingUtils.TAG, "ICMP ok but explicit port=$port, continue TCP/TLS on port $port. host=$host")
            } else {
                Log.w(
                    NetworkPingUtils.TAG,
                    "ICMP reachable but internet not validated. host=$host ip=$icmpResolvedIp"
                )
            }
        }
    } catch (e: Exception) {
        // A failure anywhere in the ICMP step is only logged, and the TLS probe still runs.
        Log.w(
            NetworkPingUtils.TAG,
            "ICMP ping failed, fallback. host=$host err=${e.message}"
        )
    }

    try {
        val tlsStart = NetworkPingUtils.nowMillis()
        // Success means only that tlsHandshake returned without throwing; latency is the
        // handshake's wall-clock time, so latencyMs equals pingTestMs.
        NetworkPingUtils.tlsHandshake(host = host, port = port, timeoutMs = timeoutMs)
        val wallMs = maxOf(0L, NetworkPingUtils.nowMillis() - tlsStart)
        callback(
            NetworkPingUtils.PingResult(
                input = input,
                host = host,
                success = true,
                latencyMs = wallMs,
                pingTestMs = wallMs,
                method = NetworkPingUtils.ProbeMethod.TLS_HANDSHAKE,
                pingMessage = if (needPingMessage) icmpMessage else null,
                resolvedIp = icmpResolvedIp,
                rttAvgMs = icmpRttAvgMs,
            )
        )
    } catch (e: Exception) {
        // Yields text such as "internet_not_validated; icmp_reachable=true; resolvedIp=…;
        // rttAvgMs=…; pingWallMs=…; " followed by "SocketTimeoutException: …". The prefix is
        // skipped when context is null.
        val err = buildString {
            // Extra diagnostics when validated internet was required but not available.
            if (context != null && requireValidatedInternet && !internetOk) {
                append("internet_not_validated; ")
                append("icmp_reachable=").append(icmpResolvedIp != null)
                append("; resolvedIp=").append(icmpResolvedIp)
                append("; rttAvgMs=").append(icmpRttAvgMs)
                append("; pingWallMs=").append(icmpWallMs)
                append("; ")
            }
            // Always include exception type + message (some exceptions have null message).
            append(e.javaClass.simpleName)
            append(": ")
            append(e.message.orEmpty())
        }
        // ICMP fields are kept so the caller can see that ping reached the host even though TLS
        // failed.
        callback(
            NetworkPingUtils.PingResult(
                input = input,
                host = host,
                success = false,
                latencyMs = 0L,
                pingTestMs = 0L,
                method = NetworkPingUtils.ProbeMethod.TLS_HANDSHAKE,
                pingMessage = if (needPingMessage) icmpMessage else null,
                error = err,
                resolvedIp = icmpResolvedIp,
                rttAvgMs = icmpRttAvgMs
            )
        )
    }
}
