/*
 * Constant build values: a release build type, debugging off and the application identifier.
 */
package app.core;

public final class ClipboardBuildConfig {
    public static final String APPLICATION_ID = "com.reactnativecommunity.clipboard";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
