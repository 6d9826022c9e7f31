/*
 * Compile-time constants giving a config file name and marking a non-debug release build.
 */
package app.core;

public final class BuildConstants {
    public static final String CONFIG_FILE = "cl.json";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
