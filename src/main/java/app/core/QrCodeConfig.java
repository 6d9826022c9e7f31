/*
 * Holds compile-time build constants: release type, DEBUG off, empty strings, -1 as invalid value,
 * and a package name.
 */
package app.core;

public final class QrCodeConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String EMPTY_STRING = "";
    public static final String EMPTY_TAG = "";
    public static final int INVALID_VALUE = -1;

    @Deprecated
    public static final String LEGACY_PACKAGE = "cn.bingoogolapple.qrcode.zxing";
    public static final String PACKAGE_NAME = "cn.bingoogolapple.qrcode.zxing";
}
