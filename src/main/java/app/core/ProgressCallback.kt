package app.core

/** Told when the download/preload state of a panel module changes. */
interface ProgressCallback {
    fun onStatusChanged(state: Int, moduleId: String)
}
