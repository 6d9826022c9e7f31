package app.core;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import common.HashUtil;
import common.HexConverter;

/**
 * Digests used to sign the cloud SDK's requests, as lower-case hex.
 */
public final class CloudSdkSignDigests {
    private CloudSdkSignDigests() {
    }

    /** SHA-256 of the UTF-8 bytes of text. */
    public static String sha256Hex(String text) {
        return HashUtil.toSha256Hex(text);
    }

    /** HMAC-SHA256 of text keyed with secret. */
    public static String hmacSha256Hex(String text, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexConverter.byte2hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), true);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("request signing failed", e);
        }
    }
}
