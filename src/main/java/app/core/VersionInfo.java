package app.core;

/** Names the version a declaration first appeared in. */
public @interface VersionInfo {
    String version();
}
