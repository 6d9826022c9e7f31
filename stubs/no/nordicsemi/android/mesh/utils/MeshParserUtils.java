/* Stand-in for Nordic nRF Mesh library: hex text of PDUs for logs. */
package no.nordicsemi.android.mesh.utils;

import java.util.Locale;

public final class MeshParserUtils {
    private MeshParserUtils() {
    }

    /** Upper-case hex, two digits per byte, "0x" in front when add0x is set; "" for null. */
    public static String bytesToHex(byte[] bytes, boolean add0x) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(add0x ? "0x" : "");
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02X", b));
        }
        return builder.toString();
    }
}
