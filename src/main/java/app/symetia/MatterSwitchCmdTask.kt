/*
 * Sends a switch command with power state and endpoint on the IO dispatcher, after looking up
 * IHomeService through ArouterHelper by a decoded route.
 */
package app.symetia

import app.core.AppPaths4
import app.core.ArouterHelper
import cn.com.cynoro.arouter.service.IHomeService
import app.core.IoDispatcherProvider
import kotlinx.coroutines.withContext

suspend fun SymeTiaActivity.matterSwitchCmdTask(mtDeviceId: String, powerState:Boolean, endPoint:Int) {
    withContext(IoDispatcherProvider.io()) {

        // If the lookup yields nothing or another type, the safe cast gives null and no command is
        // sent.
        val homeServiceImpl: IHomeService? = ArouterHelper.getInstance().navigateToObject(
            this@matterSwitchCmdTask,
            AppPaths4.decode("", "")
        ) as? IHomeService
        // toLong throws NumberFormatException for a non-numeric mtDeviceId.
        homeServiceImpl?.sendSwitchCommand(mtDeviceId.toLong(), powerState,endPoint)
    }
}
