/*
 * Fixed build constants for a release build with debugging switched off.
 */
package app.core;

public final class AudioRecorderBuildConfig {
    public static final String APPLICATION_ID = "com.dooboolab.audiorecorderplayer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
