/*
 * Static build constants; the deprecated legacyPackage holds the same value as packageName.
 */
package app.core;

public final class BuildInfo {
    public static final int apiLevel = 26;
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String flavor = "";
    @Deprecated
    public static final String legacyPackage = "com.yalantis.ucrop";
    public static final String packageName = "com.yalantis.ucrop";
    public static final String version = "2.2.5-native";
}
