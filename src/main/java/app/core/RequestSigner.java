/*
 * Signs request parameters and returns a SignResult holding the signature together with the
 * timestamp and nonce that went into it. signQuery joins the sorted entries as a query string, and
 * signBody serialises the sorted map with the shared Gson. Both end in sign, which needs a
 * non-null secret.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs request parameters with the app secret: the parameters sorted by name (as "k=v" pairs
 * joined by "&" for a query, as JSON for a body), then the timestamp and nonce, are signed with
 * HMAC-SHA256 and sent as upper-case hex.
 */
public final class RequestSigner {
    public static final String HEADER_SIGN = "sign";
    public static final String HEADER_TIMESTAMP = "timestamp";
    public static final String HEADER_NONCE = "nonce";
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_EXTRA = "extra";

    /**
     * One SecureRandom is shared by every call and supplies the 64-bit nonces.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private RequestSigner() {
    }

    public static SignResult signQuery(Map<String, Object> params, String secret) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted(params).entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            // Values are appended as their string form, so {b=2, a=x} becomes "a=x&b=2", and a
            // null value appears as "null".
            content.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sign(content.toString(), secret);
    }

    public static SignResult signBody(Map<String, Object> params, String secret) {
        return sign(GsonProvider.getGson().toJson(sorted(params)), secret);
    }

    private static TreeMap<String, Object> sorted(Map<String, Object> params) {
        // A null map signs like an empty one: an empty query string, or "{}" as the body.
        return params == null ? new TreeMap<>() : new TreeMap<>(params);
    }

    private static SignResult sign(String content, String secret) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Long.toHexString gives up to 16 lower-case hex digits with no leading zeros.
        String nonce = Long.toHexString(RANDOM.nextLong());
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The timestamp and nonce are appended to the content with no separator, so the same
            // concatenation must be rebuilt to check the signature.
            byte[] digest = mac.doFinal((content + timestamp + nonce).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X turns each signed byte into two upper-case digits, e.g. -1 into FF, so the
                // 32-byte digest gives 64 characters.
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return new SignResult(hex.toString(), timestamp, nonce, null, null);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A missing algorithm or a key that SecretKeySpec rejects becomes an unchecked
            // IllegalStateException. A null secret is not caught and throws NullPointerException.
            throw new IllegalStateException("request signing failed", e);
        }
    }
}
