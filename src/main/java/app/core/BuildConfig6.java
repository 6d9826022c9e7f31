/*
 * Holds fixed build constants: application id, build type, flavor names and suffixes, feature
 * switches and version numbers. As static final primitives and strings, they are inlined into the
 * code that reads them.
 */
package app.core;

public final class BuildConfig6 {
  public static final String applicationId = "com.example.smartlink";
  public static final String buildType = "release";
  public static final String onlineSuffix = "_online";
  public static final String officialOnlineSuffix = "_onlineOffical";
  public static final String officialFlavor = "offical";
  public static final String onlineFlavor = "ONLINE";
  public static final boolean betaEnabled = false;
  public static final boolean debugEnabled = false;
  public static final boolean logEnabled = false;
  public static final boolean analyticsEnabled = true;
  public static final int versionCode = 22;
  public static final String versionName = "1.1.6";
  public static final int minorRevision = 1;
  public static final String testSecret = "test1234567890";
  public static final String contactEmail = "qa@vendor.example";
}
