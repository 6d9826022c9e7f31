/*
 * Release build constants for a library: debugging off, an empty flavor, version code 6 and its
 * version name. The deprecated old package name holds the same string as the current one.
 */
package app.core;

public final class KeyboardVisibilityBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "net.yslibrary.android.keyboardvisibilityevent";
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME_OLD = "net.yslibrary.android.keyboardvisibilityevent";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "3.0.0-RC2";
}
