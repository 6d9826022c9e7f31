package app.core

import android.bluetooth.le.ScanResult
import raltetia.ProductInfo2

/** Holds the Matter scan results found on the all-found screen and the callback that takes their product infos. */
class AutoFindPresenter {
    interface Callback {
        fun onResultsUpdated(results: HashMap<String, ProductInfo2>)
    }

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
}
