package common;

import java.util.Locale;

/**
 * MAC address formatting.
 */
public final class MacUtils {

    private MacUtils() {
    }

    /**
     * Upper-case MAC with colons, as BluetoothAdapter.getRemoteDevice expects; twelve bare hex
     * digits get their colons inserted.
     */
    public static String format(String mac) {
        String upper = mac.trim().toUpperCase(Locale.ROOT);
        if (upper.length() == 12 && upper.indexOf(':') < 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 12; i += 2) {
                if (i > 0) {
                    builder.append(':');
                }
                builder.append(upper, i, i + 2);
            }
            return builder.toString();
        }
        return upper;
    }
}
