/*
 * Build metadata as compile-time constants; Java inlines them into callers, so changing a value
 * means recompiling those callers.
 */
package app.core;

public final class BuildConstants2 {
   public static final String BUILD_TYPE = "release";
   public static final String HEADER_PACKAGE = "com.scwang.smart.refresh.header.classics";
   public static final boolean DEBUG = false;
   public static final String CHANNEL = "";
   public static final int VERSION_CODE = 1;
   public static final String VERSION_NAME = "1.0";
}
