/*
 * Describes Matter config and key files with version and platform, each a nullable String.
 */
package app.device.model

data class MatterFileInfo(
    val id: String?,
    val matterConfigFile: String?,
    val matterKeyFile: String?,
    val matterFileVersion: String?,
    val matterFilePlatform: String?
)
