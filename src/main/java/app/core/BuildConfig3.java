/*
 * Holds fixed build settings: debug mode off, the release build type and a package name string.
 */
package app.core;

public final class BuildConfig3 {


    public static final boolean DEBUG_MODE                   = false;
    public static final String  BUILD_TYPE                   = "release";
    public static final String  PACKAGE_NAME                 = "com.akexorcist.roundcornerprogressbar";

    public BuildConfig3() {
    }
}
