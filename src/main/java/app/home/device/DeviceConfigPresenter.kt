/*
 * Drives the setup of a Matter device: REST calls for firmware upgrade, server config, adding the
 * device with its controller certificates, renaming and room change report their results to the
 * view, while two UDP exchanges with the device suspend the caller until the device answers or a
 * timer runs out. getFirmwareInfo creates the MatterUdpClient aimed at the device's IP, registers
 * a receive callback on MatterUdpClient and polls from a CountDownTimer; setDeviceServerConfig
 * sends through that same client, so without an earlier getFirmwareInfo its sends are skipped and
 * it ends with false. In each exchange the callback, the timer and the error path share a
 * Ref.BooleanRef named resumed so the continuation is resumed at most once by them. detachView
 * cancels the timers, stops the client and unregisters both callbacks.
 */
package app.home.device

import android.os.CountDownTimer
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.getDeviceIpAddress
import cn.com.cynoro.chip.chiptool.bean.CHIPDeviceInfo
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.bean.SocketDeviceCacheBean
import cn.com.cynoro.chip.chiptool.callback.MatterUdpRevCallback
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceTypeManager
import cn.com.cynoro.chip.chiptool.manager.MatterUdpClient
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import cn.com.cynoro.tool.utils.SpUtils
import app.core.ApiService
import app.core.BasePresenter
import app.core.ControllerHelper
import app.core.DeviceRequests
import app.core.DeviceAddContract
import app.core.DeviceApi
import app.core.LocalText
import app.core.Logger2
import app.core.CommandMessageBuilder
import app.core.DeviceTypeUtils
import app.core.FamilyInfoProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 设备配置Presenter
 * 包含：UDP连接、固件信息获取、设备服务器配置、设备添加等
 */
class DeviceConfigPresenter : BasePresenter<DeviceAddContract.View>(), DeviceAddContract.Presenter {

    /**
     * Created only in getFirmwareInfo and then shared by the timers, PingTask and
     * setDeviceServerConfig; while null, every send through ?. does nothing.
     */
    private var udpClient: MatterUdpClient? = null
    private val logTag: String = DeviceConfigPresenter::class.java.name
    
    // 回调引用，用于管理生命周期
    private var firmwareCallback: MatterUdpRevCallback? = null
    /**
     * Callbacks are registered on MatterUdpClient itself rather than on the instance, so they stay
     * registered until removed through the helpers below.
     */
    private var serverConfigCallback: MatterUdpRevCallback? = null
    
    // 定时器引用，用于管理生命周期
    private var firmwareTimer: CountDownTimer? = null
    /**
     * Each timer is cancelled as soon as its answer arrives so that its onFinish does not run and
     * resume the continuation a second time.
     */
    private var serverConfigTimer: CountDownTimer? = null
    
    // 配置参数
    private val timeoutMs: Long = 5000L  // 操作超时时间（毫秒）
    /**
     * Both timers tick every 1000 ms from their own constructor, so timeoutMs of 5000 gives each
     * exchange about five sends before onFinish.
     */
    private val intervalMs: Long = 5000L
    
    /**
     * Cancelling a CountDownTimer skips its onFinish, so a continuation still waiting when the
     * view detaches is not resumed by the timers.
     */
    override fun detachView() {
        super.detachView()
        firmwareTimer?.cancel()
        serverConfigTimer?.cancel()
        stopAllSessions()
    }

    /**
     * Called from detachView after the timers are cancelled, so no tick can send on the client
     * while it is being stopped.
     */
    private fun stopAllSessions() {
        // 停止UDP连接
        udpClient?.cancelConnect()
        // 移除所有回调
        removeFirmwareCallback()
        removeServerConfigCallback()
    }
    
    /**
     * 移除服务器配置回调
     */
    private fun removeServerConfigCallback() {
        // Clearing the field after removal makes a repeat call a no-op; the success callback and
        // the timeout both call this.
        serverConfigCallback?.let {
            MatterUdpClient.removeMatterUdpRevCallback(it)
            serverConfigCallback = null
        }
    }
    
    /**
     * 移除固件获取回调
     */
    private fun removeFirmwareCallback() {
        firmwareCallback?.let {
            MatterUdpClient.removeMatterUdpRevCallback(it)
            firmwareCallback = null
        }
    }

    /**
     * 升级固件
     */
    override fun upgradeFirmware(fileKey: String, deviceModel: String, version: String) {
        // The request is tied to the view lifecycle and signed by the shared transformer;
        // BindObserver hands fileKey back to the view on success.
        CynoroNetClient.createApi(ApiService::class.java)
            .upgradeFirmware(fileKey, deviceModel, version)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(BindObserver(this, fileKey))
    }

    /**
     * 获取固件信息
     */
    override suspend fun getFirmwareInfo(deviceId: Long, deviceInfo: CHIPDeviceInfo?, deviceTypeId: Int): JSONObject? {
        // A null address becomes an empty string before it is compared with the decoded value
        // below.
        val ipAddress = getDeviceIpAddress(deviceId, true) ?: ""
        // Ref holders let the callback, the timer and this method share mutable state across their
        // separate objects.
        val hasGetSoftVersion = Ref.BooleanRef()
        val jsonData = Ref.ObjectRef<JSONObject?>()
        return suspendCoroutine { continuation ->
            try {
                // 标记协程是否已完成，避免重复 resume
                val resumed = Ref.BooleanRef()
                
                ULog.d(logTag, "获取matter设备的ipAddress：$ipAddress")
                // Only when the address differs from the decoded value is a UDP session opened;
                // otherwise the call returns null at once.
                if (ipAddress != LocalText.decode("", "")) {
                    firmwareCallback = FirmwareVersionCallback(this@DeviceConfigPresenter, jsonData, hasGetSoftVersion, deviceTypeId, deviceId, resumed, continuation)
                    // With no device info the discriminator falls back to 0.
                    val discriminator = deviceInfo?.discriminator?.toLong() ?: 0L
                    // context!! throws once the view is detached; the catch below then resumes
                    // with null.
                    udpClient = MatterUdpClient(context!!)
                    MatterUdpClient.setMatterUdpRevCallback(firmwareCallback!!)
                    // The device is reached on the fixed UDP port 3678.
                    udpClient?.setIpAndPort(ipAddress, 3678)
                    udpClient?.setDiscriminator(discriminator)
                    // PingTask is passed in as the Function0 the client invokes, so each
                    // invocation sends a status command carrying this discriminator.
                    udpClient?.starConnect(PingTask(discriminator, this@DeviceConfigPresenter))
                    // CountDownTimer posts to a Handler on the Looper of the thread that builds
                    // it, so it is built on the main dispatcher.
                    activityScope.launch {
                        withContext(Dispatchers.Main) {
                            // 启动定时器，超时后如果还没有获取到版本，则返回结果
                            firmwareTimer = VersionPollTimer(hasGetSoftVersion, deviceInfo, this@DeviceConfigPresenter, resumed, continuation, jsonData, timeoutMs).start()
                        }
                    }
                } else {
                    // Drops any firmware callback still registered from an earlier call, even
                    // though none is set in this branch.
                    removeFirmwareCallback()
                    if (!resumed.element) {
                        resumed.element = true
                        continuation.resume(null)
                    }
                }
            } catch (e: Exception) {
                // Any exception before the timer starts returns null for the firmware info.
                ULog.d(logTag, "getFirmwareInfo ex:$e")
                continuation.resume(null)
            }
        }
    }

    /**
     * 设置服务器配置
     */
    override fun setServerConfig(host: String, port: String, vendorId: String, productId: String) {
        // ServerConfigObserver reports success to the view and sends any error text to
        // showErrorMessage.
        CynoroNetClient.createApi(ApiService::class.java)
            .setServerConfig(host, port, vendorId, productId)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(ServerConfigObserver(this))
    }

    /**
     * 添加设备，并上传控制器证书信息
     */
    override fun addDevice(
        deviceName: String,
        info: CHIPDeviceInfo?,
        deviceId: Long,
        roomId: String?,
        softVersion: String?,
        hardVersion: String?,
        isReBind: Boolean?
    ) {
        // context!! throws if the view is already detached.
        val familyInfo: FamilyInfo? = FamilyInfoProvider.getInstance().getCurrentFamily(context!!)
        val familyId = familyInfo?.id ?: ""
        // LinkedHashMap keeps the fields in the order they are put, so the request body lists them
        // in that order.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params[LocalText.decode("", "")] = familyId
        params[LocalText.decode("", "")] = deviceName
        // Missing productId and vendorId fall back to 0 and the discriminator to 0L, so these keys
        // are always present.
        params[LocalText.decode("", "")] = info?.productId ?: 0
        params[LocalText.decode("", "")] = deviceId.toString()
        params[LocalText.decode("", "")] = roomId ?: ""
        params[LocalText.decode("", "")] = softVersion ?: ""
        // Unlike softVersion, which falls back to an empty string, hardVersion is sent only when
        // known.
        if (hardVersion != null) {
            params[LocalText.decode("", "")] = hardVersion
        }
        params[LocalText.decode("", "")] = info?.vendorId ?: 0
        params[LocalText.decode("", "")] = info?.discriminator ?: 0L
        if (info != null) {
            val mac: CharSequence? = info.mac
            // The MAC is sent only when non-empty and is lowercased with Locale.ROOT, so "AA:BB"
            // becomes "aa:bb" whatever the device locale.
            if (mac != null && mac.length > 0) {
                params[LocalText.decode("", "")] = (info.mac ?: "").lowercase(Locale.ROOT)
            }
        }
        // Sent as a decimal string of the controller's compressed fabric id.
        val compressedFabricId = DeviceRequests.controller().compressedFabricId
        params[LocalText.decode("", "")] = compressedFabricId.toString()
        // The device type is added only when MatterDeviceTypeManager has an entry for this
        // deviceId.
        MatterDeviceTypeManager.INSTANCE.get(deviceId)?.let {
            params[LocalText.decode("", "")] = it.toInt()
        }
        info?.partsList?.let {
            // partsList is sent as a JSON string produced by GsonUtils, not as a nested object.
            params[LocalText.decode("", "")] = GsonUtils.formatString(it)
        }
        info?.featureMap?.let {
            params[LocalText.decode("", "")] = it.toInt()
        }
        info?.uniqueId?.let {
            params[LocalText.decode("", "")] = it
        }
        info?.enableWifi?.let {
            params[LocalText.decode("", "")] = it.toInt()
        }
        info?.ssid?.let {
            params[LocalText.decode("", "")] = it
        }
        // Both requests are built here; neither runs until the concat below is subscribed.
        val api = CynoroNetClient.createApi(ApiService::class.java)
        val addDeviceObservable = api.addDevice(params)
        val certificateParams: MutableMap<String, Any> = HashMap()
        // The certificate, root cert and controller key are asserted non-null below, so a missing
        // one throws here before any request is sent.
        val certificate = ControllerHelper.readPreference(context!!, LocalText.decode("", ""), LocalText.decode("", ""))
        val caRootCert = DeviceRequests.rootCert
        val deviceControllerKey = DeviceRequests.controllerKey
        // 控制器私钥不写入日志
        ULog.d(logTag, "$certificate<->caRootCert:$caRootCert<->deviceControllerKey:<hidden>")
        certificateParams[LocalText.decode("", "")] = certificate!!
        certificateParams[LocalText.decode("", "")] = caRootCert!!
        certificateParams[LocalText.decode("", "")] = deviceControllerKey!!
        val certificateObservable = api.uploadCertificates(certificateParams)
        val homeDeviceRef = Ref.ObjectRef<HomeDevice>()
        // concat starts the certificate upload only after the add-device request completes, and
        // both responses reach the same DeviceInfoObserver in that order.
        Observable.concat(addDeviceObservable, certificateObservable)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(DeviceInfoObserver(this, homeDeviceRef, isReBind))
    }

    /**
     * 确认设备名称
     */
    override fun confirmDevice(deviceName: String, id: String, familyId: String) {
        CynoroNetClient.createApi(DeviceApi::class.java)
            .modifyDeviceName(deviceName, id, familyId)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<Any>>(true) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    // With a null response the view receives the text "null".
                    view.onModifyDeviceNameSuccess(response?.code.toString())
                }

                override fun onError(msg: String?) {
                    view.onModifyDeviceNameFail(msg)
                    // A failed rename is reported through both view callbacks.
                    view.onConfirmFail(msg)
                }
            })
    }

    /**
     * 修改设备房间
     */
    override fun updateRoom(deviceName: String, id: String, familyId: String, roomName: String, roomId: String) {
        CynoroNetClient.createApi(DeviceApi::class.java)
            .modifyDeviceLocation(deviceName, id, familyId, roomName, roomId)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<Any>>(true) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    view.onModifyDeviceLocationSuccess()
                }

                override fun onError(msg: String?) {
                    // A failed room change is reported through the rename failure callback.
                    view.onModifyDeviceNameFail(msg)
                }
            })
    }

    /**
     * Hands the upgraded fileKey back to the view so it can tell which upgrade finished.
     */
    private inner class BindObserver(private val presenter: DeviceConfigPresenter, private val fileKey: String) :
        CustomCommonObserver<BaseResponse<Any>>(true) {
        override fun onSuccess(response: BaseResponse<Any>?) {
            presenter.view.onUpgradeSuccess(fileKey)
        }

        override fun onError(msg: String?) {
            presenter.view.onUpgradeError(msg)
        }
    }

    /**
     * Reports the REST server-config result to the view.
     */
    private inner class ServerConfigObserver(private val presenter: DeviceConfigPresenter) :
        CustomCommonObserver<BaseResponse<Any>>(true) {
        override fun onSuccess(response: BaseResponse<Any>?) {
            presenter.view.onServerConfigSuccess()
        }

        override fun onError(msg: String?) {
            presenter.view.showErrorMessage(msg)
        }
    }

    /**
     * Completes getFirmwareInfo when the device reports its version; it writes the result into the
     * shared Refs and updates the cached device state.
     */
    private inner class FirmwareVersionCallback(
        private val presenter: DeviceConfigPresenter,
        private val jsonData: Ref.ObjectRef<JSONObject?>,
        private val hasGetSoftVersion: Ref.BooleanRef,
        private val deviceTypeId: Int,
        private val deviceId: Long,
        private val resumed: Ref.BooleanRef,
        private val continuation: Continuation<JSONObject?>
    ) : MatterUdpRevCallback {

        /**
         * Raw data and OTA status are ignored during the version query.
         */
        override fun onRevData(data: JSONObject) {
        }

        override fun onReportVersionInfo(data: JSONObject) {
            // Reports without the version key are ignored, so the timer keeps polling until
            // timeout.
            if (data.has(LocalText.decode("", ""))) {
                // Stopping the timer and removing this callback first keeps a late tick or a
                // second report from resuming again.
                presenter.firmwareTimer?.cancel()
                presenter.removeFirmwareCallback()

                val softversion = data.getString(LocalText.decode("", ""))

                // jsonData stays null until a version arrives, so a timeout without a report
                // returns null.
                if (jsonData.element == null) {
                    jsonData.element = JSONObject()
                }
                jsonData.element!!.put(LocalText.decode("", ""), softversion)

                // Setting this stops VersionPollTimer from sending further status commands.
                hasGetSoftVersion.element = true
                
                // 更新devicelist缓存
                if (DeviceTypeUtils.isLightDevice(deviceTypeId)) {
                    // Light devices keep their cache in the endpoint switch map; other types go to
                    // the socket map. An existing entry keeps its other fields and only
                    // softversion changes.
                    val endpointIdCache = MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap
                    val existingCache = endpointIdCache[deviceId] ?: LightDeviceCacheBean()
                    
                    existingCache.softversion = softversion
                    endpointIdCache[deviceId] = existingCache
                } else {
                    val matterSocketDeviceMap = MatterCommonHelper.mtSocketDeviceMap
                    val existingCache = matterSocketDeviceMap[deviceId] ?: SocketDeviceCacheBean()
                    
                    existingCache.softversion = softversion
                    matterSocketDeviceMap[deviceId] = existingCache
                }

                ULog.d(presenter.logTag, "udp 获取设备版本成功 softversion:$softversion")

                // 获取到版本立即返回，不等待定时器超时
                if (!resumed.element) {
                    // Set before resuming so the timer's onFinish sees the coroutine as finished.
                    resumed.element = true
                    continuation.resume(jsonData.element)
                }
            }
        }

        override fun onOtaUpdateStatus(data: JSONObject) {
        }
    }


    /**
     * Sends a status command on each tick until a version arrives, then on finish resumes with
     * whatever jsonData holds.
     */
    private inner class VersionPollTimer(private val hasGetSoftVersion: Ref.BooleanRef, private val deviceInfo: CHIPDeviceInfo?, private val presenter: DeviceConfigPresenter, private val resumed: Ref.BooleanRef, private val continuation: Continuation<JSONObject?>, private val jsonData: Ref.ObjectRef<JSONObject?>, timeout: Long) : CountDownTimer(timeout, 1000L) {
        override fun onFinish() {
            // Removing the callback first means a report arriving after the timeout is no longer
            // handled.
            ULog.d(presenter.logTag, LocalText.decode("", ""))
            
            // 超时后清理回调
            presenter.removeFirmwareCallback()
            
            // 如果协程还没有完成，则返回结果（可能是 null 或已获取到的版本信息）
            if (!resumed.element) {
                resumed.element = true
                // jsonData is still null here unless a report already arrived.
                continuation.resume(jsonData.element)
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (!hasGetSoftVersion.element) {
                // Each command carries the current time in milliseconds as a string, so every
                // resend differs.
                val messageBytes = CommandMessageBuilder.instance.buildDeviceStatusCommand(deviceInfo?.discriminator?.toLong() ?: 0L, System.currentTimeMillis().toString())
                presenter.udpClient?.sendData(messageBytes)
            }
            ULog.d(presenter.logTag, "mGetDeviceVersionTask onTick millisUntilFinished:$millisUntilFinished")
        }
    }

    /**
     * 设置设备服务器配置
     */
    override suspend fun setDeviceServerConfig(): Boolean {
        // Shared with the callback and ConfigPollTimer; it decides the value returned at timeout.
        val hasSuccess = Ref.BooleanRef()
        val json = JSONObject()
        // The stored account is split on a decoded separator. The first part is sent as a string
        // and the second parsed as an int. A malformed value throws here, before suspendCoroutine,
        // so the exception reaches the caller.
        val temp = SpUtils.getDeviceAccount().split(LocalText.decode("", ""))
        json.put(LocalText.decode("", ""), temp[0])  // 直接存储字符串，不需要转义
        json.put(LocalText.decode("", ""), temp[1].toInt())
        val sendData = CommandMessageBuilder.instance.buildCommonCommand(json, LocalText.decode("", ""))
        
        return suspendCoroutine { continuation ->
            // 标记协程是否已完成，避免重复 resume
            val resumed = Ref.BooleanRef()
            try {
                // A new callback is built only when none is registered.
                if (serverConfigCallback == null) {
                    serverConfigCallback = object : MatterUdpRevCallback {
                        override fun onResponse(response: JSONObject) {
                            // Success is recognised only when this field equals the decoded
                            // constant; any other reply is ignored and the timer keeps resending.
                            val value = response.get(LocalText.decode("", ""))
                            if (LocalText.decode("", "") == value) {
                                removeServerConfigCallback()
                                // Cancelling the timer keeps onFinish from resuming a second time.
                                serverConfigTimer?.cancel()
                                hasSuccess.element = true
                                ULog.d(logTag, "udp 设置同步云端服务器配置成功 data:$response")
                                if (!resumed.element) {
                                    resumed.element = true
                                    continuation.resume(true)
                                }
                            }
                        }

                        override fun onOtaUpdateStatus(data: JSONObject) {}
                        override fun onReportVersionInfo(data: JSONObject) {}
                        override fun onRevData(data: JSONObject) {}
                    }
                }
                // Timer built on the main dispatcher for the same Looper reason as in
                // getFirmwareInfo.
                activityScope.launch {
                    withContext(Dispatchers.Main) {
                        serverConfigTimer = ConfigPollTimer(this@DeviceConfigPresenter, sendData, hasSuccess, resumed, continuation, timeoutMs).start()
                    }
                }
                // The callback is registered before the first send, so an immediate reply is not
                // missed; later sends come from the timer ticks.
                MatterUdpClient.setMatterUdpRevCallback(serverConfigCallback!!)
                udpClient?.sendData(sendData)
            } catch (e: Exception) {
                ULog.d(logTag, "setDeviceServerConfig ex:$e")
                // This path resumes false only if nothing has resumed yet.
                if (!resumed.element) {
                    resumed.element = true
                    continuation.resume(false)
                }
            }
        }
    }

    /**
     * Resends the config command every second until it succeeds, then on finish resumes with
     * hasSuccess.
     */
    private inner class ConfigPollTimer(private val presenter: DeviceConfigPresenter, private val sendData: ByteArray, private val hasSuccess: Ref.BooleanRef, private val resumed: Ref.BooleanRef, private val continuation: Continuation<Boolean>, timeout: Long) : CountDownTimer(timeout, 1000L) {
        override fun onFinish() {
            ULog.d(presenter.logTag, LocalText.decode("", ""))
            
            // 清理资源
            presenter.removeServerConfigCallback()
            
            // 如果协程还没有完成，则返回结果
            if (!resumed.element) {
                resumed.element = true
                // This is false unless the success reply came in before the timeout.
                continuation.resume(hasSuccess.element)
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (!hasSuccess.element) {
                presenter.udpClient?.sendData(sendData)
            } else {
                // Once the reply has been seen, no further sends are made.
                cancel()
            }
            ULog.d(presenter.logTag, "mSendServerConfigInfoTask onTick millisUntilFinished:$millisUntilFinished")
        }
    }

    /**
     * Receives the add-device response, then the certificate upload response. The first must carry
     * a HomeDevice, which is kept in homeDeviceRef. The second must have code 0 and a stored
     * device before onDeviceAdded runs. In every other case the view shows an error.
     */
    private inner class DeviceInfoObserver(
        private val presenter: DeviceConfigPresenter,
        private val homeDeviceRef: Ref.ObjectRef<HomeDevice>,
        private val isReBind: Boolean?
    ) : CustomCommonObserver<BaseResponse<out Any>>(true) {
        override fun onSuccess(response: BaseResponse<out Any>?) {
            Logger2.INSTANCE.log(logTag, LocalText.decode("", ""))
            val data = response?.data
            if (data is HomeDevice) {
                homeDeviceRef.element = data
            } else if (response != null && response.code == 0 && homeDeviceRef.element != null) {
                // isReBind is passed through unchanged, so the view can handle a re-bind
                // differently from a first add.
                presenter.view.onDeviceAdded(homeDeviceRef.element!!, isReBind)
            } else {
                presenter.view.showError()
            }
        }
        override fun onError(msg: String?) {
            // Any failure in either request of the concat ends here, so the error is shown once
            // for the chain.
            Logger2.INSTANCE.log(logTag, LocalText.decode("", ""))
            presenter.view.showError()
        }
    }

    /**
     * Lets MatterUdpClient call it as a Function0; each call sends a status command with the
     * discriminator and the current time.
     */
    inner class PingTask(private val discriminator: Long, private val presenter: DeviceConfigPresenter) : Function0<Unit> {
        fun sendPing() {
            val messageBytes = CommandMessageBuilder.instance.buildDeviceStatusCommand(discriminator, System.currentTimeMillis().toString())
            presenter.udpClient?.sendData(messageBytes)
        }
        override fun invoke() {
            sendPing()
        }
    }
}
