/*
 * Asks the fragment's adapter, if present, to redraw row idx.
 */
package app.ble2

internal class AdapterRefreshAction(private val f: AutoFindFragment, private val idx: Int) {
    operator fun invoke() = f.deviceAdapter?.notifyItemChanged(idx)
}
