package app.device

import app.core.DeviceApi
import app.core.Hashing
import app.core.Logger2
import app.core.ResponseBodyParser
import app.core.RnPaths2
import app.device3.DevicePropertyCache

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.utils.AppConfig2

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * @ClassName DeviceBridgeModule
 * @Description RN JS APO
 */

class DeviceBridgeModule(mContext: ReactApplicationContext) :
    ReactContextBaseJavaModule() {
    private val mContext: ReactContext = mContext
    private val TAG = DeviceBridgeModule::class.java.name
    private var mHomeDevice: HomeDevice? = null
    override fun getName(): String {
        return RnPaths2.decode("", "")
    }

    fun setHomeDevice(mHomeDevice: HomeDevice?) {
        this.mHomeDevice = mHomeDevice
    }

    var timeId: String? = null
    fun getSign(deviceid: String, uuid: String): String {
        return Hashing.hash(uuid + deviceid + AppConfig2.getSignKey())
    }




    /**
     * 取消订阅设备
     * @param params
     */
    @ReactMethod
    fun uagw_deviceCancelSubscribe(params: ReadableMap) {
        Logger2.d(TAG, RnPaths2.decode("", ""))
        val msg = mapOf<String,Any?>(
            RnPaths2.decode("", "") to RnPaths2.decode("", ""),
            RnPaths2.decode("", "") to timeId
        )
        DeviceStatusManger.getInstance().sendData(GsonUtils.formatString(msg))
    }

    /**
     * 获取设备详情
     * @param params
     * @param promise
     */
    @ReactMethod
    fun uagw_getDeviceInfo(params: ReadableMap, promise: Callback) {
        val paramsMap = params.toHashMap() as HashMap<String, Any>
        var deviceId: String? = if(paramsMap.containsKey(RnPaths2.decode("", ""))){paramsMap[RnPaths2.decode("", "")] as String}else{null}
        deviceId = mHomeDevice?.productId ?: return
        paramsMap[RnPaths2.decode("", "")] = deviceId
        val uuid = System.currentTimeMillis().toString()
        val sign = getSign(uuid, "")
        val deviceApi: DeviceApi = CynoroNetClient.createApi<DeviceApi>(DeviceApi::class.java)
        val apiResponse: Observable<ResponseBody> = deviceApi.queryDeviceInfo(paramsMap)
        val apiSourceResponse: Observable<ResponseBody> = deviceApi.queryDeviceInfoSource(paramsMap)
        val dataList: MutableList<JSONObject?> = ArrayList<JSONObject?>()
        deviceApi.queryDeviceInfo(paramsMap)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(object : Function<ResponseBody, ResponseBody> {
                override fun apply(responseBody: ResponseBody): ResponseBody {
                    val bodyStr = ResponseBodyParser.parseBodyJson(responseBody)
                    val dataJsonObject = JSONObject()
                    dataJsonObject.put(RnPaths2.decode("", ""), 200)
                    dataJsonObject.put(RnPaths2.decode("", ""), JSONArray(bodyStr))
                    dataList.add(dataJsonObject)
                    return responseBody
                }
            })
            .flatMap { _ -> //请求第一个之后请求第二个
                return@flatMap deviceApi.queryDeviceInfoSource(paramsMap)

            } //返回结果在 onNext 中处理
            .subscribe(object : DisposableObserver<ResponseBody>() {
                public override fun onNext(responseBody: ResponseBody) {
                    val bodyStr = ResponseBodyParser.parseBody(responseBody)
                    ULog.d(TAG, "data:$bodyStr")
                    dataList.add(JSONObject(bodyStr))
                }

                override fun onComplete() {
                    ULog.d(TAG, "dataList[0]:" + dataList.get(0).toString())
                    ULog.d(TAG, "dataList[1]:" + dataList.get(1).toString())
                    promise?.invoke(
                        if (dataList.size >= 1) dataList.get(0).toString() else null,
                        if (dataList.size >= 2) dataList.get(1).toString() else null,
                        null
                    )
                }

                override fun onError(e: Throwable) {
                    promise?.invoke(e.message)
                }
            })
        Logger2.d(TAG, RnPaths2.decode("", ""))
    }






    /**
     * 设备属性设置
     * @param opt 参数
     */
    @ReactMethod
    fun uagw_sendDeviceParameters(opt: ReadableMap) {
        ULog.d(TAG, RnPaths2.decode("", ""))
        ULog.d(TAG, "" + GsonUtils.formatString(opt.toHashMap()))
        val traceId = System.currentTimeMillis().toString()
        val optMap = opt.toHashMap() as Map<String, Any>
        val deviceKey = optMap[RnPaths2.decode("", "")] as String
        val deviceId = optMap[RnPaths2.decode("", "")]
        val `object` = JSONObject(optMap[RnPaths2.decode("", "")].toString())
        val body = JSONObject()
        val request = JSONObject()
        request.put(RnPaths2.decode("", ""), true)
        body.put(RnPaths2.decode("", ""), request)
        body.put(RnPaths2.decode("", ""), RnPaths2.decode("", ""))
        body.put(RnPaths2.decode("", ""), `object`)
        body.put(RnPaths2.decode("", ""), deviceId)
        body.put(RnPaths2.decode("", ""), deviceKey)
        val topic = "/device-message-sender/$deviceKey/$deviceId"
        val msg = JSONObject()
        msg.put(RnPaths2.decode("", ""), RnPaths2.decode("", ""))
        msg.put(RnPaths2.decode("", ""), topic)
        msg.put(RnPaths2.decode("", ""), traceId)
        msg.put(RnPaths2.decode("", ""), body)
        DeviceStatusManger.getInstance().sendData(msg.toString())
    }


    /**
     * SOCKET获取设备属性
     */
    @ReactMethod
    fun uagw_socketGetDeviceProperties(deviceId: String, promise: Callback) {
        var msg: JSONObject?
        if (mHomeDevice == null) {
            msg = JSONObject()
        }else {
            msg = DevicePropertyCache.propertyCache[mHomeDevice?.deviceId] as JSONObject?
              if(null == msg){
                msg = JSONObject()
            }
        }
        ULog.d(TAG, "uagw_socketGetDeviceProperties msg:$msg")
        promise?.invoke(msg.toString())
        if(null != mHomeDevice && null != mHomeDevice?.deviceId) {
            DevicePropertyCache.propertyCache[mHomeDevice?.deviceId!!] = JSONObject()
        }
    }

    fun sendDeviceSocketReceive(msg: String) {
    }

    fun updateDeviceInfoReceive(msg: String) {
        if (!mContext.hasActiveReactInstance()) {
            return
        }
        ULog.d(TAG, "uagw_updateDeviceInfoReceive:$msg")
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(RnPaths2.decode("", ""), msg)
    }


}
