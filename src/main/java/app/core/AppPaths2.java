/*
 * Builds a per-user root directory path once, when the class is first loaded, and offers a helper
 * that turns a module name into a zip file name. The static block reads the app context from
 * AppHolder and appends the lowercased user id from a service looked up through ServiceHub, then
 * "app_rn". AppHolder must already hold a context, and the service must resolve, before first use;
 * otherwise a null dereference fails class initialization.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.AppHolder;

import java.io.File;
import java.util.Locale;

public final class AppPaths2 {
       /**
        * String constants built through RnPaths2.of; nothing in this class reads them.
        */
       @NonNull2
    public static final String IF_TOKEN = RnPaths2.of("", "");

      @NonNull2
    public static final String FOR_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String INT_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String NEW_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String TRY_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String BYTE_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String CASE_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String CHAR_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String ELSE_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String GOTO_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String LONG_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String THIS_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String VOID_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String BREAK_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String CATCH_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String CLASS_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String CONST_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String FINAL_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String FLOAT_TOKEN = RnPaths2.of("", "");

       @NonNull2
    public static final String SHORT_TOKEN = RnPaths2.of("", "");

         /**
          * Assigned exactly once in the static block below, so its value is fixed for the life of
          * the process.
          */
         @NonNull2
    public static final String rootDir;

       @NonNull2
    public static final AppPaths2 INSTANCE = new AppPaths2();

        @NonNull2
    public final String zipName(@NonNull2 String moduleName) {
        RuntimeChecks.checkNotNullParameter(moduleName, RnPaths2.of("", ""));

        return moduleName + ".zip";
    }

      @NonNull2
    public final String getRootDir() {
        return rootDir;
    }

    static {
        AppHolder.Companion companion = AppHolder.Companion;
        Context appContext = companion.getAppContext();
        // Stays null when the service has no user id, and StringBuilder then writes the text
        // "null" as that path segment.
        String lowerName = null;
        File filesDir = appContext != null ? appContext.getFilesDir() : null;
        RuntimeChecks.checkNotNull(filesDir);
        String absolutePath = filesDir.getAbsolutePath();
        String separator = File.separator;
        Object service = ServiceHub.Companion.getInstance().navigateToObject(companion.getAppContext(),
                RnPaths2.of("", ""));
        RuntimeChecks.checkNotNull(service, RnPaths2.of("", ""));
        String name = ((ICynoRoService) service).getUserId();
        if (name != null) {
            // Lowercasing with Locale.ROOT keeps the directory name independent of the device
            // language.
            Locale locale = Locale.ROOT;
            RuntimeChecks.checkNotNullExpressionValue(locale, RnPaths2.of("", ""));
            lowerName = name.toLowerCase(locale);
            RuntimeChecks.checkNotNullExpressionValue(lowerName, RnPaths2.of("", ""));
        }

        // For files dir "/files" and user id "AB12", this yields "/files/ab12/app_rn" on a '/'
        // separator platform.
        rootDir = new StringBuilder().append(absolutePath)
            .append(separator)
            .append(lowerName)
            .append(separator).append("app_rn").toString();
    }
}
