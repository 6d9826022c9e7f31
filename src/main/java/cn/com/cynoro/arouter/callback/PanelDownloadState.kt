/*
 * Holds a download state and an integer progress, which start at DownloadState.EMPTY and 0.
 */
package cn.com.cynoro.arouter.callback

data class PanelDownloadState(
        var progressState: DownloadState = DownloadState.EMPTY,
        var progress: Int = 0
)
