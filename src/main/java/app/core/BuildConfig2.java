/*
 * Holds build constants: a debug flag parsed as false, an application identifier and the release
 * build type.
 */
package app.core;

public final class BuildConfig2 {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "cn.com.cynoro.ui.ota";
    public static final String BUILD_TYPE = "release";
}
