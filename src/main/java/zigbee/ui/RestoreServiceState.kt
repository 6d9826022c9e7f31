package zigbee.ui

import android.os.Bundle
import cn.com.cynoro.arouter.service.ICynoRoService
import app.core.ArouterHelper
import app.core.LocalText

/** Looks up the ICynoRoService and hands it an empty Bundle. */
internal fun restoreServiceState(activity: MatterScanResultActivity) {
    (ArouterHelper.getInstance().navigateToObject(activity, LocalText.decode("", "")) as? ICynoRoService)
        ?.restoreState(Bundle())
}
