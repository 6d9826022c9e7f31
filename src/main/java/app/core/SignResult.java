package app.core;

/**
 * The signature headers of one request. token and extra are left empty by RequestSigner (the
 * token header comes from TokenInterceptor); empty values are not sent.
 */
public final class SignResult {
    private final String sign;
    private final String timestamp;
    private final String nonce;
    private final String token;
    private final String extra;

    public SignResult(String sign, String timestamp, String nonce, String token, String extra) {
        this.sign = sign;
        this.timestamp = timestamp;
        this.nonce = nonce;
        this.token = token;
        this.extra = extra;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonce() {
        return nonce;
    }

    public String getToken() {
        return token;
    }

    public String getExtra() {
        return extra;
    }
}
