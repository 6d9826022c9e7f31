package cn.com.cynoro.tool.constants;

/**
 * Response codes with which the server rejects a request's signature parameters. The numbers the
 * server uses are not in the first commit; these are the app's own placeholders.
 */
public enum SigExceptionCode {
    SIG_TIME_ERROR(100001, "sig time error"),
    SIG_SECRET_ERROR(100002, "sig secret error"),
    SIG_SECRET_FAIL(100003, "sig secret fail"),
    SIG_DECRYPTION_FAILED(100004, "sig decryption failed"),
    SIG_SERVICE_PUBLIC_EMPTY(100005, "sig service public key empty"),
    SIG_SSL_CERTIFICATE_EXPIRED(100006, "sig ssl certificate expired");

    private final int errorCode;
    private final String desc;

    SigExceptionCode(int errorCode, String desc) {
        this.errorCode = errorCode;
        this.desc = desc;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDesc() {
        return desc;
    }
}
