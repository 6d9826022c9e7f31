/*
 * Forwards offset checks and quiet closing to OkHttp's internal Util, and exposes UTF-8 as a
 * constant.
 */
package app.core;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** OkHttp's helpers under the names a request body copy uses. */
public final class Utils {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Utils() {
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is skipped here, so nothing is handed to OkHttp for it.
        if (closeable != null) {
            okhttp3.internal.Util.closeQuietly(closeable);
        }
    }
}
