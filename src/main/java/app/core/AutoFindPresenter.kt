package app.core

import android.bluetooth.le.ScanResult
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import raltetia.DeviceNetworkConfig
import raltetia.ProductInfo
import raltetia.ProductInfo2

/**
 * The find screen's presenter: binds the found sub devices through the cloud; for the all-found screen it keeps
 * the Matter scan results and the callback that takes their product infos.
 */
class AutoFindPresenter : BasePresenter<AutoFindContract.IView>(), AutoFindContract.IPresenter {
    interface Callback {
        fun onResultsUpdated(results: HashMap<String, ProductInfo2>)
    }

    interface BeaconPicListener {
        fun onGetBeaconPic(map: HashMap<String, ProductInfo>)
    }

    // product id of each found device, by its MAC
    private val productIds = HashMap<String, String>()

    private val scanResults = ArrayList<ScanResult>()
    private var callback: Callback? = null

    fun addScanResult(result: ScanResult) {
        scanResults.add(result)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun release() {
        callback = null
        scanResults.clear()
    }

    fun mapMacToProduct(mac: String, productId: String) {
        productIds[mac] = productId
    }

    fun removeDevice(result: ScanResult) {
        productIds.remove(result.device.address)
    }

    /** Asks the cloud for the product and hands it to [listener] under each found device's MAC that names it. */
    fun loadProductInfo(productId: String, listener: BeaconPicListener) {
        CynoroNetClient.createApi(ApiService::class.java)
            .queryProducts(productId)
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<List<ProductInfo>>>(false, false) {
                override fun onSuccess(t: BaseResponse<List<ProductInfo>>?) {
                    val product = t?.data?.firstOrNull { it.productId == productId } ?: return
                    val map = HashMap<String, ProductInfo>()
                    productIds.filterValues { it == productId }.keys.forEach { map[it] = product }
                    listener.onGetBeaconPic(map)
                }

                override fun onError(msg: String?) {
                    ULog.d("loadProductInfo | $productId: $msg")
                }
            })
    }

    // no API request takes the advertised codes or a device's network config: nothing is asked
    override fun toAuthen(mainCode: String, matterBleCode: String, mac: String) {
        ULog.d("toAuthen | mac=$mac")
    }

    override fun bindDevice(config: DeviceNetworkConfig, familyId: String, action: String) {
        ULog.d("bindDevice | device=${config.deviceId}")
    }

    override fun bindSubDevices(params: HashMap<String, Any>) {
        CynoroNetClient.createApi(ApiService::class.java)
            .bindDevices(params)
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<List<HomeDevice>>>(true, true) {
                override fun onSuccess(t: BaseResponse<List<HomeDevice>>?) {
                }

                override fun onError(msg: String?) {
                    viewOrNull?.onRequestError(msg)
                }
            })
    }

    // a device whose advertisement names a product id must name one
    override fun checkBleMatterDevice(productId: String?): Boolean = productId == null || productId.isNotBlank()
}
