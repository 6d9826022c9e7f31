/*
 * Holds five string constants, each set once during class initialization by its own
 * StringDecoder.decode call, plus a shared Marker2 instance.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class LookupStrings {

    @ConstantAnnotation
    @NonNull
    public static final String KEY_HOST_CODE;

    @ConstantAnnotation
    @NonNull
    public static final String KEY_SCHEME_URL;

    @ConstantAnnotation
    @NonNull
    public static final String KEY_BASE_URL;

    @ConstantAnnotation
    @NonNull
    public static final String KEY_PATH_URL;

    @ConstantAnnotation
    @NonNull
    public static final String KEY_TOKEN_URL;

    /**
     * Built through the marker-taking constructor, which only delegates to the no-argument one.
     */
    @NonNull
    public static final Marker2 EMPTY_MARKER = new Marker2(null);

    public static final class Marker2 {
        public Marker2() {
        }

        public Marker2(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // If any decode call throws, class initialization fails, and every later use of these
        // constants fails too.
        KEY_HOST_CODE = StringDecoder.decode("", "");
        KEY_SCHEME_URL = StringDecoder.decode("", "");
        KEY_BASE_URL = StringDecoder.decode("", "");
        KEY_PATH_URL = StringDecoder.decode("", "");
        KEY_TOKEN_URL = StringDecoder.decode("", "");
    }
}
