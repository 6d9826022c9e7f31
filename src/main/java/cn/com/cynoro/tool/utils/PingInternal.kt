/*
 * Runs the system ping command synchronously and reports whether it exited with status 0,
 * optionally passing its standard output to pingMessage.
 */
package cn.com.cynoro.tool.utils

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader

internal fun pingInternal(
    ip: String,
    count: Int,
    outTime: Int,
    pingSuccess: (Boolean) -> Unit,
    needPingMessage: Boolean,
    pingMessage: (String) -> Unit
) {
    try {
        val target = NetworkPingUtils.formatTarget(ip)
        val runtime = Runtime.getRuntime()
        // The target from formatTarget is joined into a single command string, which exec splits
        // on whitespace.
        val command: String =
            "ping -c " + count + " -W " + outTime + " " + target
        val p = runtime.exec(command)
        val input = BufferedReader(InputStreamReader(p.inputStream))
        // Blocks until ping exits; output is read only afterwards, and only on success with
        // needPingMessage set.
        val status = p.waitFor()
        if (status == 0) {
            pingSuccess(true)
            if (needPingMessage) {
                val buffer = StringBuilder()
                var line: String?
                while ((input.readLine().also { line = it }) != null) {
                    buffer.append(line).append("\n")
                }
                Log.d(NetworkPingUtils.TAG, buffer.toString())
                pingMessage(buffer.toString())
            }
        } else {
            pingSuccess(false)
        }
    } catch (e: Exception) {
        // On any exception, neither callback is called.
        e.printStackTrace()
    }
}
