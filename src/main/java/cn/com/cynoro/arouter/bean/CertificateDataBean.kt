/*
 * Wraps a list of CertificateBean records; the list is non-null but may be empty.
 */
package cn.com.cynoro.arouter.bean

data class CertificateDataBean(
    val records: List<CertificateBean>
)
