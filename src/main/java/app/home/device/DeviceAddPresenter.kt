/*
 * Runs the server side of adding a device to a home: each method builds its arguments (often a map
 * keyed by LocalText strings), calls an ApiService endpoint made by CynoroNetClient, ties the
 * request to the view's lifecycle, applies the signing transformer, and sends the outcome to a
 * view callback. Activation polling is the one stateful path. startPolling stores the device
 * arguments and token, then a main-looper Handler re-queries every POLL_INTERVAL until finished is
 * set by a terminal state, by setScanning(true), or until detachView drops the pending messages.
 * Two suspend functions wrap callback-based flows so coroutine callers can await a single result.
 */
package app.home.device

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ResultReceiver
import android.text.TextUtils
import app.core.ApiService
import app.core.ArouterHelper
import app.core.BasePresenter
import app.core.HomeDeviceContract
import app.core.LocalText
import app.core.Logger
import raltetia.DeviceSummary2
import raltetia.DeviceSummary3
import raltetia.TextIdValue
import app.home.bind.BindState
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.RecommendSceneInfo
import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.DeviceInfo
import cn.com.cynoro.tool.utils.SigRequestHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each request method returns at once and reports later through the HomeDeviceContract.View
 * callbacks, so callers must react in those callbacks rather than on return.
 */
class DeviceAddPresenter : BasePresenter<HomeDeviceContract.View>(), HomeDeviceContract.Presenter {

    /**
     * Connect token from the latest startPolling, reused by every later poll.
     */
    private var token: String? = null
    /**
     * Set once a terminal activation state arrives or setScanning(true) is called; it stops the
     * poll chain and makes each terminal callback fire at most once per startPolling.
     */
    private var finished = false

    /**
     * Suspends until the ResultReceiver reports back, then resumes with the device in the returned
     * RecommendSceneInfo whose deviceId and productId both equal the given device's, or null when
     * result code is -1 or no entry matches.
     */
    override suspend fun setDeviceName(device: HomeDevice, name: String?): HomeDevice? =
        suspendCoroutine { continuation ->
            val service = ArouterHelper.getInstance().navigateToObject(
                context!!, LocalText.text("", "")
            ) as? ICynoRoService
            service?.also {
                // A ResultReceiver built with a Handler delivers onReceiveResult on that Handler's
                // looper, here the looper of the calling thread.
                it.openShareSheet(context, name, object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        super.onReceiveResult(resultCode, resultData)
                        // Every code other than -1 is treated as carrying a payload to parse.
                        if (resultCode != -1) {
                            val recommendSceneInfo = GsonUtils.getObject(
                                resultData?.getString(
                                    LocalText.text("", "")
                                ), RecommendSceneInfo::class.java
                            )
                            // find returns the first match only, so duplicate entries for the same
                            // ids yield the earliest one.
                            val deviceInfo = recommendSceneInfo.deviceVoList.find {
                                it.deviceId == device.deviceId
                                        && it.productId == device.productId
                            }
                            // suspendCoroutine continuations may be resumed only once; a second
                            // result delivered to this receiver would throw IllegalStateException.
                            continuation.resume(deviceInfo)
                        } else {
                            continuation.resume(null)
                        }
                    }
                })
            }
        }

    /**
     * 添加设备
     */
    override fun addDevice(
        deviceName: String, secret: String, product: String, deviceId: String,
        floorId: String, roomId: String, mac: String
    ) {
        // All seven arguments go into the request map, each under its own LocalText key.
        val params = mutableMapOf<String, Any>()
        params[LocalText.text("", "")] = deviceName
        params[LocalText.text("", "")] = secret
        params[LocalText.text("", "")] = product
        params[LocalText.text("", "")] = deviceId
        params[LocalText.text("", "")] = floorId
        params[LocalText.text("", "")] = roomId
        params[LocalText.text("", "")] = mac
        // bindLifecycle is composed before the signing transformer, so the subscription follows
        // the view's lifecycle and then the request is signed.
        CynoroNetClient.createApi(ApiService::class.java)
            .addDevice(params)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<HomeDevice>>(true) {
                // A null error message leaves the view without any failure callback.
                override fun onError(errorMsg: String?) {
                    if (null != errorMsg) {
                        // The second argument is empty here, while addDeviceByNonce passes the
                        // productId in that position.
                        view.onAddDeviceFailed(errorMsg, "")
                    }
                }

                override fun onSuccess(response: BaseResponse<HomeDevice>?) {
                    view.onAddDeviceSuccess(response?.data)
                }
            })
    }

    /**
     * Only five of the arguments are written into the request map.
     */
    override fun bindDevice(deviceName: String, deviceId: String, secret: String, product: String,
                            floorId: String, roomId: String) {
        val params = mutableMapOf<String, Any>()
        params[LocalText.text("", "")] = deviceName
        params[LocalText.text("", "")] = deviceId
        params[LocalText.text("", "")] = secret
        params[LocalText.text("", "")] = product
        params[LocalText.text("", "")] = roomId

        CynoroNetClient.createApi(ApiService::class.java)
            .bindDevice(params)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<String>>(true) {
                override fun onError(errorMsg: String?) {
                    // Failure and success share queryDeviceIdResult; null means failure, though a
                    // success with no data also arrives as null.
                    view.queryDeviceIdResult(null)
                }

                override fun onSuccess(response: BaseResponse<String>?) {
                    view.queryDeviceIdResult(response?.data)
                }

            })
    }

    /**
     * 查询设备激活状态
     */
    private fun queryActiveState(product: String, deviceId: String, secret: String, token: String) {
        // The secret is normalised before sending: every occurrence of the LocalText fragment is
        // removed and the rest lowercased, so "AB12" becomes "ab12".
        CynoroNetClient.createApi(ApiService::class.java)
            .queryActiveState(
                product, deviceId, secret.replace(LocalText.text("", ""), "")
                    .lowercase(), token
            )
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<DeviceSummary2>>(true) {
                override fun onError(errorMsg: String?) {
                    view.onQueryDeviceActiveStateError(errorMsg)
                }

                // Only BoundSuccess and BoundFailed are acted on; any other state, or a missing
                // data or activeState, is ignored so polling simply continues.
                override fun onSuccess(response: BaseResponse<DeviceSummary2>?) {
                    response?.data?.let {
                        it.activeState?.also { state ->
                            when (state.toInt()) {
                                BindState.BoundSuccess.state -> {
                                    // Checking finished first means that if several in-flight poll
                                    // responses report a terminal state, only the first reaches
                                    // the view.
                                    if (!finished) {
                                        finished = true
                                        view.onDeviceActiveStateSuccess(it)
                                    }
                                }
                                BindState.BoundFailed.state -> {
                                    if (!finished) {
                                        finished = true
                                        view.onDeviceActiveStateFailed(it)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Both callbacks are empty, so the caller gets no signal whether the unbind worked.
     */
    override fun unbindDevice(deviceName: String, deviceId: String) {
        val params = mutableMapOf<String, Any>()
        params[LocalText.text("", "")] = deviceName
        params[LocalText.text("", "")] = deviceId
        CynoroNetClient.createApi(ApiService::class.java)
            .unbindDevice(params)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object :
                CustomCommonObserver<BaseResponse<Any>>(true) {
                override fun onSuccess(response: BaseResponse<Any>?) {

                }

                override fun onError(errorMsg: String?) {

                }
            })
    }

    /**
     * Only product, mac and auth are sent; sn and chipNo are used just to fill the HomeDevice
     * built when the device binds at once.
     */
    override fun startAddDevice(product: String, mac: String, auth: String, sn: String?, chipNo: String?, salt: String?) {
        val params = hashMapOf<String, Any>()
        params[LocalText.text("", "")] = product
        params[LocalText.text("", "")] = mac
        params[LocalText.text("", "")] = auth
        CynoroNetClient.createApi(ApiService::class.java)
            .startAddDevice(params)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<DeviceSummary3>>(true, true) {
                override fun onError(errorMsg: String?) {
                    view.scanAddDeviceFailed()
                }

                override fun onSuccess(response: BaseResponse<DeviceSummary3>?) {
                    // A non-empty connect token means activation is still pending, and the token
                    // is handed to the view.
                    val token = response?.data?.deviceConnectToken
                    if (!token.isNullOrEmpty()) {
                        view.scanAddDeviceQuery(token)
                    } else {
                        // Without a token, activeState 1 means already bound; any other value,
                        // including a missing data object, is reported as failure.
                        when (response?.data?.activeState) {
                            1 -> {
                                //直接绑定成功
                                view.scanAddDeviceSuccess(
                                    HomeDevice(
                                        deviceId = response?.data?.id,
                                        secret = sn,
                                        deviceIcon = response?.data?.deviceIcon,
                                        deviceName = response?.data?.deviceName,
                                        productId = mac,
                                        authentication = chipNo,
                                        shortAddress = response?.data?.shortAddress
                                    )
                                )
                            }
                            else -> {
                                view.scanAddDeviceFailed()
                            }
                        }
                    }
                }
            })
    }


    /**
     * Despite its name, this calls queryRoom with the token and turns the response into room names
     * for the device's region.
     */
    override fun queryDeviceActive(token: String) {
        CynoroNetClient.createApi(ApiService::class.java)
            .queryRoom(token)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<List<TextIdValue>>>(true) {
                override fun onSuccess(response: BaseResponse<List<TextIdValue>>?) {
                    // Parsing runs in activityScope, and only the final showRooms call is moved to
                    // the main dispatcher.
                    activityScope.launch {
                        val data = response?.data
                        Logger.INSTANCE.debug(LocalText.text("", ""), "onSuccess() returned: $data-----------")
                        // When the response has no data, showRooms is never called.
                        data?.also {
                            val mutableList = mutableListOf<RoomInfo>()
                            try {
                                // Takes the first entry whose value equals the device region code
                                // and splits its text on the LocalText separator; a text holding
                                // three names joined by that separator gives three RoomInfo
                                // entries with empty other fields and false as the flag.
                                it.filter { v ->
                                    v.value == DeviceInfo.companion.getRegionCode()
                                }[0].also { v ->
                                    v.text?.split(LocalText.text("", ""))?.forEach { roomStr ->
                                        mutableList.add(RoomInfo("", roomStr, "", false))
                                    }
                                }
                                Logger.INSTANCE.debug(LocalText.text("", ""), "onSuccess() mutableList : $mutableList-----------")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            withContext(Dispatchers.Main) {
                                view.showRooms(mutableList)
                            }
                        }
                    }

                }

                override fun onError(errorMsg: String?) {
                    //反馈错误
                    view.onQueryError(errorMsg!!)
                }
            })
    }

    /**
     * Arguments go straight to the endpoint; a failure reports productId so the view can tell
     * which product failed.
     */
    override fun addDeviceByNonce(
        productId: String,
        deviceId: String,
        secret: String,
        nonce: String,
        token: String
    ) {
        CynoroNetClient.createApi(ApiService::class.java)
            .addDeviceByNonce(productId, deviceId, secret, nonce, token)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<HomeDevice>>(true) {
                override fun onError(errorMsg: String?) {
                    if (null != errorMsg) {
                        view.onAddDeviceFailed(errorMsg, productId)
                    }
                }

                override fun onSuccess(response: BaseResponse<HomeDevice>?) {
                    view.onAddDeviceSuccess(response?.data)
                }
            })
    }

    /**
     * deviceId is normalised the same way as the secret in queryActiveState before the request.
     */
    override fun queryDeviceId(productId: String, deviceId: String, deviceToken: String) {
        CynoroNetClient.createApi(ApiService::class.java)
            .queryDeviceId(productId, deviceId.replace(LocalText.text("", ""), "")
                .lowercase(), deviceToken)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<String>>(true) {
                override fun onError(errorMsg: String?) {
                    view.onNonceError(errorMsg)

                }

                override fun onSuccess(response: BaseResponse<String>?) {
                    // A success with no data still calls the view, passing an empty string.
                    view.onDeviceError(response?.data ?: "")
                }

            })
    }

    /**
     * Stores the arguments for later polls, resets finished, fires one query immediately and
     * queues the next; queries then run at 0, 2000 ms, 4000 ms and so on until finished turns
     * true.
     */
    override fun startPolling(productId: String, deviceId: String, secret: String, token: String) {
        this.productId = productId
        this.deviceId = deviceId
        this.secret = secret
        this.token = token
        finished = false
        queryActiveState(productId, deviceId, secret, token)
        pollHandler.sendEmptyMessageDelayed(POLL_MESSAGE, POLL_INTERVAL)
    }

    /**
     * Filled by startPolling and read by pollHandler; null values fall back to empty strings
     * there.
     */
    private var productId: String? = null
    private var deviceId: String? = null
    private var secret: String? = null

    /**
     * Bound to the main looper, so every poll is dispatched from the main thread whatever thread
     * called startPolling.
     */
    private val pollHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A message arriving after finished is set neither queries nor reschedules, which ends
            // the chain.
            if (msg.what == POLL_MESSAGE && !finished) {
                queryActiveState(productId ?: "", deviceId ?: "", secret ?: "", token ?: "")
                sendEmptyMessageDelayed(POLL_MESSAGE, POLL_INTERVAL)
            }
        }
    }

    /**
     * If both deviceId and devSign are empty no request is sent and the view goes straight to
     * showLoading3; if only one is empty the request still goes out.
     */
    override fun addDeviceByBlueSign(
        authKey: String,
        nonce: String,
        devSign: String,
        deviceId: String
    ) {
        if (TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(devSign)) {
            view.showLoading3()
            return
        }
        CynoroNetClient.createApi(ApiService::class.java)
            .addDeviceByBlueSign(authKey, nonce, devSign, deviceId)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<Any>>(true, true) {
                // Success leads to the same showLoading3 call as the empty-input shortcut.
                override fun onSuccess(response: BaseResponse<Any>?) {
                    view.showLoading3()
                }

                override fun onError(errorMsg: String?) {
                    view.onScanResult(errorMsg)
                }
            })
    }


    /**
     * Suspends until the request completes, resuming with true on success and false on error; the
     * view is also told, with authKey on success and the error message on failure.
     */
    override suspend fun isDeviceOnline(authKey: String, sign: String, deviceId: String) =
        suspendCoroutine<Boolean> {
            CynoroNetClient.createApi(ApiService::class.java)
                .isDeviceOnline(authKey, sign, deviceId)
                .compose(view.bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object : CustomCommonObserver<BaseResponse<Any>>(true, true) {
                    override fun onSuccess(response: BaseResponse<Any>?) {
                        view.onRequestError(authKey)
                        it.resume(true)
                    }

                    override fun onError(errorMsg: String?) {
                        view.onEnableError(errorMsg)
                        it.resume(false)
                    }
                })
        }


    /**
     * The three arguments are sent as a map; the result goes to createNonceResult, with null
     * meaning failure.
     */
    override fun createHome(authUUID: String, condition: String, lang: String) {
        val params = mutableMapOf<String, Any>()
        params[LocalText.text("", "")] = authUUID
        params[LocalText.text("", "")] = condition
        params[LocalText.text("", "")] = lang
        CynoroNetClient.createApi(ApiService::class.java)
            .createHome(params)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<String>>(true) {
                override fun onSuccess(response: BaseResponse<String>?) {
                    view.createNonceResult(response?.data)
                }

                override fun onError(errorMsg: String?) {
                    view.createNonceResult(null)
                }
            })
    }

    /**
     * The returned device list is not read; the view only learns that the save completed.
     */
    override fun setDeviceRoom(deviceId: String, familyId: String, roomName: String, roomId: String) {
        val params = mutableMapOf<String, Any>()
        params[LocalText.text("", "")] = deviceId
        params[LocalText.text("", "")] = familyId
        params[LocalText.text("", "")] = roomName
        params[LocalText.text("", "")] = roomId
        CynoroNetClient.createApi(ApiService::class.java)
            .saveDeviceRooms(params)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<List<HomeDevice>>>(true) {
                override fun onSuccess(response: BaseResponse<List<HomeDevice>>?) {
                    view.onDeviceRoomSet()
                }

                override fun onError(errorMsg: String?) {
                    // A null error message is passed on as an empty string.
                    view.onQueryError(errorMsg ?: "")
                }
            })
    }

    /**
     * Removing all pending messages after the base detach stops further polls from reaching a view
     * that is gone.
     */
    override fun detachView() {
        super.detachView()
        pollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Passing true sets finished, so the next poll does not run and no terminal callback fires;
     * passing false clears it but does not restart a chain that has already stopped.
     */
    override fun setScanning(scanning: Boolean) {
        finished = scanning
    }

    /**
     * POLL_MESSAGE is the what value the poll handler checks, and POLL_INTERVAL is the delay
     * between polls in milliseconds.
     */
    companion object {
        const val POLL_MESSAGE = 1
        const val POLL_INTERVAL = 2000L
    }
}
