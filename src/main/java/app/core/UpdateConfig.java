/*
 * Holds compile-time build constants: debug off, application id, release type.
 */
package app.core;

public final class UpdateConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.com.cynoro.update";
    public static final String BUILD_TYPE = "release";
}
