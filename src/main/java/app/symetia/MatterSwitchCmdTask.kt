package app.symetia

import app.core.AppPaths4
import app.core.ArouterHelper
import cn.com.cynoro.arouter.service.IHomeService
import app.core.n55
import kotlinx.coroutines.withContext

suspend fun SymeTiaActivity.matterSwitchCmdTask(mtDeviceId: String, powerState:Boolean, endPoint:Int) {
    withContext(n55.czlkfnew()) {

        val homeServiceImpl: IHomeService? = ArouterHelper.getInstance().navigateToObject(
            this@matterSwitchCmdTask,
            AppPaths4.decode("", "")
        ) as? IHomeService
        homeServiceImpl?.sendSwitchCommand(mtDeviceId.toLong(), powerState,endPoint)
    }
}
