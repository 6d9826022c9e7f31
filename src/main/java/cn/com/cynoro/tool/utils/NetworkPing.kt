/*
 * Runs the system ping command in a loop on a shared coroutine scope and reports each round's
 * result through a callback. Each ping call launches a loop that waits whileTime ms, runs the
 * command, waits for its exit code, reports true for 0 and false otherwise, and can pass the
 * output text along. Every loop is a child of one SupervisorJob, so cancel() stops all loops while
 * the scope stays usable for later calls. Callbacks run on the default dispatcher, not the main
 * thread.
 */
package cn.com.cynoro.tool.utils

import android.util.Log
import app.core.nuc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader

object NetworkPing {


    /**
     * A SupervisorJob keeps one failed loop from cancelling the others.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(job)
    private val tag = NetworkPing::class.java.name

    fun cancel() {
        job.cancelChildren()

    }

    fun ping(
        count: Int = 3, outTime: Int = 3,
        ip: String = nuc.czlkfdo("", ""),
        whileTime: Long = 3000,
        needPingMessage: Boolean = false,
        pingMessage: (String) -> Unit = {},
        pingSuccess: (Boolean) -> Unit
    ) {

        scope.launch {

            try {
                // With the defaults the command is "ping -c 3 -W 3 " plus the ip, which sends
                // three requests and waits up to 3 s for each reply.
                val command = "ping -c " + count + " -W " + outTime + " " + ip

                // The first round also waits whileTime ms, so with the defaults the first result
                // arrives after 3 s plus the ping's own run time.
                delay(whileTime)
                // Pings repeatedly every whileTime ms until cancel() is called
                while (true) {

                    val message = Runtime.getRuntime().exec(command)
                    val bufReader = BufferedReader(InputStreamReader(message.inputStream))
                    // waitFor blocks the thread until the process exits, and output is read only
                    // afterwards; any non-zero code reports false.
                    val code = message.waitFor()

                    if (code == 0) {
                        pingSuccess(true)
                        if (needPingMessage) {
                            val messageBuffer = StringBuilder()
                            var fileLineContent: String?
                            while (bufReader.readLine().also { fileLineContent = it } != null) {
                                messageBuffer.append(fileLineContent).append("\n")
                            }
                            Log.d(tag, messageBuffer.toString())
                            pingMessage(messageBuffer.toString())
                        }
                    } else {
                        pingSuccess(false)
                    }

                    delay(whileTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


}
