/*
 * Has the same body as registerHandlers23Callback: the result is forwarded to onResult on the
 * calling thread.
 */
package app.symetia

import app.core.DeviceCallback

internal fun registerHandlers24Callback(function: DeviceCallback, result: String) {
    function.onResult(result)
}
