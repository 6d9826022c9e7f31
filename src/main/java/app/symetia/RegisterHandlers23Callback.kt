/*
 * Forwards the result string unchanged to onResult on the calling thread.
 */
package app.symetia

import app.core.DeviceCallback

internal fun registerHandlers23Callback(function: DeviceCallback, result: String) {
    function.onResult(result)
}
