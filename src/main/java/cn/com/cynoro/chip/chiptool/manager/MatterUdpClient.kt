/*
 * Bridges a device's JSON-over-UDP messages to app listeners. One UdpClient and one callback list
 * live in the companion object, so every MatterUdpClient instance configures, starts, sends
 * through and closes the same socket, and every registered MatterUdpRevCallback hears every
 * message. Callers set the address with setIpAndPort, then starConnect installs the receive
 * listener and starts the client; sendData and resetUdp then act on it. Incoming text is filtered
 * against lastMsg, parsed, and handed to callback methods according to msg_type.
 */
package cn.com.cynoro.chip.chiptool.manager

import android.content.Context
import android.util.Log

import core.Logger
import core.UdpClient

import cn.com.cynoro.chip.chiptool.callback.MatterUdpRevCallback
import cn.com.cynoro.log.ULog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class MatterUdpClient(val context: Context) {
    private val TAG = MatterUdpClient.javaClass.name

    companion object {
        /**
         * CopyOnWriteArrayList lets a callback add or remove listeners while onReceived iterates,
         * because each forEach walks a snapshot; the list is shared by all instances.
         */
        internal val mCallback: MutableList<MatterUdpRevCallback> = CopyOnWriteArrayList()

        fun removeMatterUdpRevCallback(callback: MatterUdpRevCallback) {
            if (mCallback.contains(callback))
                mCallback.remove(callback)
        }

        /**
         * Adding is skipped when the callback is already present, so a listener registered twice
         * is still notified once per event.
         */
        fun setMatterUdpRevCallback(callback: MatterUdpRevCallback) {
            if (!mCallback.contains(callback))
                mCallback.add(callback)
        }

        /**
         * Created on first use and shared by every instance; setIpAndPort, starConnect, sendData
         * and resetUdp all act on this one client.
         */
        private val mUdpClient : UdpClient by lazy {
            UdpClient()
        }

        /**
         * Values of the top-level msg_type field; onReceived treats only DEVICE_STATUS_REPLY,
         * DEVICE_STATUS_NOTIFY and OTA_STATUS specially, and other types reach onRevData with the
         * raw data object.
         */
        const val SCENES = "scenes"
        const val SCENES_REPLY = "scenes_reply"

        const val COUNTDOWN = "countdown"
        const val COUNTDOWN_REPLY = "countdown_reply"

        const val LOCALTIMER = "localtimer"
        const val LOCALTIMER_REPLY = "localtimer_reply"

        const val LOCALTIMER_QUERY = "localtimer_query"
        const val LOCALTIMER_QUERY_REPLY = "localtimer_query_reply"

        const val OTA_VERSION = "ota_version"

        const val OTA_UPGRADE = "ota_upgrade"

        const val OTA_STATUS = "ota_status"

        const val SERVER_CONFIG = "server_config"
        const val SERVER_CONFIG_REPLY = "server_config_reply"

        const val DEVICE_STATUS_SET = "device_status_set"

        const val DEVICE_STATUS = "device_status"
        const val DEVICE_STATUS_REPLY = "device_status_reply"

        const val DEVICE_STATUS_NOTIFY = "device_status_notify"
        const val DEVICE_STATUS_NOTIFY_REPLY = "device_status_notify_reply"

        const val DEFAULT_MATTER_UDP_PORT = 3678

        const val SOCKET_REV_PKT_LEN = 1024
    }
    private var discriminator : Long? = null
    private var ipAddress: String? = null
    private var port : Int = DEFAULT_MATTER_UDP_PORT
    // Last received message, used to skip repeated packets
    internal var lastMsg : String? = null

    /**
     * Only clears lastMsg, so the next message is handled even if it repeats the previous one; the
     * socket and listener stay as they are.
     */
    fun cancelConnect() {
        try {
            Logger.d(TAG, "cancelConnect::::::::::::::::::: ")
            lastMsg = ""
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the shared client, which affects every instance, not just this one.
     */
    fun resetUdp() {
        lastMsg = ""
        Logger.d(TAG, "resetUdp::::::::::::::::::: ")
        mUdpClient.close()
    }

    /**
     * Each call launches its own GlobalScope coroutine and sends on the IO dispatcher, so the
     * caller returns at once, no scope cancels the send, and separate calls are not ordered by
     * this code.
     */
    fun sendData(data : ByteArray?) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mUdpClient.send(data)
            }
        }
    }

    fun setDiscriminator(dis : Long) {
        discriminator = dis
    }


    /**
     * Pushes the address to the shared client at once and keeps the port so a later starConnect
     * reapplies it.
     */
    fun setIpAndPort(ipAddress : String, port : Int) {
        this.ipAddress = ipAddress
        this.port = port
        mUdpClient.setIp(ipAddress)
        mUdpClient.setPort(port)
    }

    /**
     * Runs block when the client is ready: immediately if a listener is already installed,
     * otherwise from onStart after start(), so only the first call installs a listener.
     */
    fun starConnect(block:() -> Unit){
        GlobalScope.launch {
            if (mUdpClient.listener != null) {
                ULog.e(TAG, "receiveListener not empty")
                block()
                return@launch
            }
            Log.e(TAG, "starConnect 开始建立udp连接::::::::::::::::::")
            // Sets this instance's port, the default unless setIpAndPort gave another; the
            // IP stays as set.
            mUdpClient.setPort(port)
            mUdpClient.setListener(object : UdpClient.Listener {
                override fun onStart() {
                    ULog.d(TAG, "onStart init...")
                    block()
                }

                override fun startSocketThread() {
                }

                override fun onReceived(
                    msg: String?,

                    ) {
                    // Drops null text and any message contained in the last accepted one; an
                    // identical retransmitted packet is ignored, while a different one replaces
                    // lastMsg before it is parsed.
                    if (msg != null && lastMsg?.contains(msg) != true) {
                        lastMsg = msg
                        try {
                            val jsonObject = JSONObject(msg)
                            if (jsonObject.has("payload")) {
                                val payload = jsonObject.getJSONObject("payload")
                                if (payload.has("data") && jsonObject.has("msg_type")) {
                                    // msg_type is compared with == against strings, so a
                                    // non-string value never matches a special case and falls to
                                    // the generic onRevData branch.
                                    val mClusterId = jsonObject.get("msg_type")
                                    val data = payload.getJSONObject("data")
                                    // For device status messages listeners get only data.property;
                                    // when property is missing, no onRevData fires.
                                    if (mClusterId == DEVICE_STATUS_REPLY || mClusterId == DEVICE_STATUS_NOTIFY) {
                                        if (data.has("property")) {
                                            val property = data.getJSONObject("property")
                                            if (mClusterId == DEVICE_STATUS_REPLY) {
                                                if (payload.has("softversion")) {
                                                    // This writes into the parsed tree, so onResponse
                                                    // later sees the added softversion too.
                                                    property.put(
                                                        "softversion",
                                                        payload.getString("softversion")
                                                    )
                                                }
                                            }
                                            mCallback.forEach { cb ->
                                                cb.onRevData(property)
                                            }
                                        }

                                    } else {
                                        mCallback.forEach { cb ->
                                            cb.onRevData(data)
                                        }
                                    }
                                    // A status reply whose data has mac, softversion and
                                    // discriminator is also reported as version info; an
                                    // ota_status message instead gets payload.success copied into
                                    // data before onOtaUpdateStatus.
                                    if (mClusterId == DEVICE_STATUS_REPLY && data.has("mac") && data.has(
                                            "softversion"
                                        ) && data.has("discriminator")
                                    ) {
                                        mCallback.forEach { cb ->
                                            cb.onReportVersionInfo(data)
                                        }
                                    } else {
                                        if (mClusterId == OTA_STATUS) {
                                            // getInt throws when payload lacks an integer success,
                                            // which jumps to the catch and skips onResponse for
                                            // that message.
                                            data.put("success", payload.getInt("success"))
                                            mCallback.forEach { cb ->
                                                cb.onOtaUpdateStatus(data)
                                            }
                                        }
                                    }
                                }
                                // Every message with a payload reaches onResponse after the
                                // specific callbacks, including ones without data or msg_type.
                                mCallback.forEach { cb ->
                                    cb.onResponse(jsonObject)
                                }
                            }
                        } catch (e: Exception) {
                            // lastMsg was already updated, so a retransmission of the same
                            // unparsable packet is dropped rather than logged again.
                            ULog.e(TAG, "接收设备udp数据异常：$msg,error msg:${e.message}")
                            e.printStackTrace()
                        }
                    }
                }

                override fun resetConnect() {
                    mCallback.forEach { cb ->
                        cb.onResetConnect()
                    }
                }

            })
            mUdpClient.start()
        }

    }
}
