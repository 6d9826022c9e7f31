/*
 * Holds constant strings and a root path, all computed once when the class loads. The static
 * initializer joins the app's files directory, the lowercased user id from the service returned by
 * the router lookup, and a fixed app_rn folder. toZipName appends a .zip extension. The
 * initializer needs an application context with a files directory and a non-null service, so the
 * class should not be loaded before those exist.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.AppHolder;

import java.io.File;
import java.util.Locale;

/**
 * 提供 APP 相关的常量
 */
public final class AppPaths3 {

    /**
     * Each configValue constant is produced by TextComparator.compareDecoded during class
     * initialization, in declaration order and before the static block runs.
     */
    @NonNull2
    public static final String configValue01 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue02 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue03 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue04 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue05 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue06 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue07 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue08 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue09 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue10 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue11 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue12 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue13 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue14 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue15 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue16 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue17 = TextComparator.compareDecoded("", "");
    @NonNull2
    public static final String configValue18 = TextComparator.compareDecoded("", "");

    @NonNull2
    public static final String appRootPath;

    @NonNull2
    public static final AppPaths3 INSTANCE = new AppPaths3();

    static {
        Context appContext = AppHolder.Companion.getAppContext();
        File filesDir = appContext == null ? null : appContext.getFilesDir();
        Intrinsics.checkNotNull(filesDir);
        String rootDir = filesDir.getAbsolutePath();
        String separator = File.separator;
        Object service = ArouterHelper.Companion.getInstance().navigateToObject(AppHolder.Companion.getAppContext(), TextComparator.compareDecoded("", ""));
        Intrinsics.checkNotNullWithMessage(service, TextComparator.compareDecoded("", ""));
        String packageName = ((ICynoRoService) service).getUserId();
        if (packageName != null) {
            // Lowercasing with Locale.ROOT keeps the path independent of the device language.
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, TextComparator.compareDecoded("", ""));
            packageName = packageName.toLowerCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(packageName, TextComparator.compareDecoded("", ""));
        }
        // With files directory /files and user id AB12, the path is /files/ab12/app_rn. A null id
        // is concatenated as text, giving /files/null/app_rn.
        appRootPath = rootDir + separator + packageName + separator + "app_rn";
    }

    @NonNull2
    public final String toZipName(@NonNull2 String s) {
        Intrinsics.checkNotNullParameter(s, TextComparator.compareDecoded("", ""));
        // For example, toZipName("bundle") returns "bundle.zip".
        return s + ".zip";
    }

    @NonNull2
    public final String getAppRootPath() {
        return appRootPath;
    }
}
