package app.model

/**
 * Holds a public key and its key parameter.
 */
data class KeyPair2(
    var publicKey: String?,  // 公钥
    var keyParam: String?    // 密钥参数
) {
    override fun toString(): String = "WG(publicKey=$publicKey, keyParam=$keyParam)"
}
