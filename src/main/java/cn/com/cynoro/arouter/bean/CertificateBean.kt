/*
 * Read-only record of one certificate's fields; each field is nullable, so a partly filled record
 * is still valid, and generated equality compares all thirteen.
 */
package cn.com.cynoro.arouter.bean

data class CertificateBean(
    val subject: String?,
    val subjectKeyId: String?,
    val pemCert: String?,
    val serialNumber: String?,
    val issuer: String?,
    val authorityKeyId: String?,
    val rootSubject: String?,
    val rootSubjectKeyId: String?,
    val isRoot: Boolean?,
    val owner: String?,
    val approvals: String?,
    val subjectAsText: String?,
    val rejects: String?
)
