/*
 * Holds compile-time constants for the classics footer module: a release build with debugging off,
 * an empty flavor, and version code 1 named 1.0.
 */
package app.core;

/**
 * Build constants of the classics footer module.
 */
public final class ClassicsFooterBuildConfig {
  public static final boolean debug = false;

  public static final String buildType = "release";

  public static final String applicationId = "com.scwang.smart.refresh.footer.classics";

  public static final String flavor = "";

  public static final int versionCode = 1;

  public static final String versionName = "1.0";
}
