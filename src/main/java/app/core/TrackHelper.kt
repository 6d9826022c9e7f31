package app.core

import android.os.Bundle
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.tool.component.AppHolder

/**
 * Hands a newly added device on to the device module: its ids and the page it was added from, as the bundle
 * the module restores its state from (the way the other add-device screens open the new device).
 */
class TrackHelper private constructor() {

    fun track(deviceId: String?, id: String?, productId: String?, page: String) {
        val bundle = Bundle()
        bundle.putString(LocalText.decode("", ""), deviceId)
        bundle.putString(LocalText.decode("", ""), id)
        bundle.putString(LocalText.decode("", ""), productId)
        bundle.putString(LocalText.decode("", ""), page)
        (ArouterHelper.getInstance().navigateToObject(AppHolder.getApplication(), LocalText.decode("", ""))
            as? ICynoRoService)?.restoreState(bundle)
    }

    companion object {
        val instance: TrackHelper by lazy { TrackHelper() }
    }
}
