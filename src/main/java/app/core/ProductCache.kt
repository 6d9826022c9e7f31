package app.core

/** The product id and device secret of the device being added over BLE. */
class ProductCache {
    private var productId: String? = null
    private var deviceSecret: String = ""

    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun getDeviceSecret(): String = deviceSecret

    companion object {
        val instance = ProductCache()
    }
}
