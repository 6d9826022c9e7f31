/* Stand-in for Nordic nRF Mesh library: random key material and the static OOB authentication value of the
   vendor's devices. */
package no.nordicsemi.android.mesh.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public final class SecureUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SecureUtils() {
    }

    /** 16 random bytes, as hex text. */
    public static String generateRandomNetworkKey() {
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        return MeshParserUtils.bytesToHex(key, false);
    }

    /**
     * The 16-byte static OOB value, as hex text, that both sides derive from the device's product id, MAC address
     * and secret and the random value: the first 16 bytes of the SHA-256 of the four joined.
     */
    public static String getAuthenticationValueKey(String productId, String mac, String secret, String random) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((productId + mac + secret + random).getBytes(StandardCharsets.UTF_8));
            return MeshParserUtils.bytesToHex(Arrays.copyOf(digest, 16), false);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
