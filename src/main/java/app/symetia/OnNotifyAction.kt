/*
 * Fetches remote parameters for the home device's product, stores them as its bleMetaData and
 * handles the notified bytes with them; it stops early when either is missing.
 */
package app.symetia

suspend fun SymeTiaActivity.onNotifyAction(value: ByteArray) {
    val productId = SymeTiaActivity.getHomeDevice(this)?.productId ?: return

    SymeTiaActivity.fetchParamsAsync(this, productId)?.let { remoteParams ->
        SymeTiaActivity.getHomeDevice(this)?.bleMetaData = remoteParams
        SymeTiaActivity.handleNotifyValue(this, value, remoteParams)
    }
}
