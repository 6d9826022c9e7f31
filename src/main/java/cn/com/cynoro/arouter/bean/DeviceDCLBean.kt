/*
 * Read-only vendor record with nullable id, names, landing page URL and creator; generated
 * equality compares all six fields.
 */
package cn.com.cynoro.arouter.bean

data class DeviceDCLBean(
    val vendorID: Int?,
    val vendorName: String?,
    val companyLegalName: String?,
    val companyPreferredName: String?,
    val vendorLandingPageURL: String?,
    val creator: String?
)
