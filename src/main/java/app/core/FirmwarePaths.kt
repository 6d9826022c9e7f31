package app.core

import cn.com.cynoro.tool.component.AppHolder
import java.io.File

/**
 * Where downloaded device firmware is kept: one folder per product under the app's files,
 * each version stored in it under its own file name.
 */
object FirmwarePaths {
    fun firmwareRoot(): File = File(AppHolder.getApplication().filesDir, "firmware")

    /** The folder of a product's firmware; it is cleared before a new download. */
    fun tempFile(productId: String): File = File(firmwareRoot(), productId)

    /** The file name of a product's firmware version. */
    fun firmwareKey(productId: String, version: String): String = "${productId}_$version.bin"

    fun firmwareFile(firmwareKey: String, productId: String): File = File(tempFile(productId), firmwareKey)
}
