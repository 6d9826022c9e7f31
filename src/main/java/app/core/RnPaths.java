/*
 * Computes the RN archive directory once, at class load: it sits under the app's files directory,
 * inside a lowercased organization-code folder when one exists. The path is exposed through a
 * static getter and through the nested ArchivePaths helper, which also builds zip file names. The
 * static block needs the app context and the routed service to exist before the class is first
 * touched.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.AppHolder;

import java.io.File;
import java.util.Locale;

/**
 * RN路径统一管理器
 *
 * 1. 提供RN归档目录路径
 * 2. 提供归档文件路径生成方法
 */
public final class    RnPaths {

    /**
     * Assigned only in the static block below; every getter returns this same string.
     */
    @NonNull
    public static final String rnDirectory;

    static {
        // Stays null when the service reports no organization code, which drops that folder from
        // the path.
        String lowerCase1 = null;
        paths = new ArchivePaths(null);
        AppHolder.Companion companion = AppHolder.Companion;
        Context appContext = companion.getAppContext();
        File filesDir;
        if (appContext != null) {
            filesDir = appContext.getFilesDir();
        } else {
            filesDir = null;
        }
        // Class initialization stops here if no app context is set, so the class cannot be used
        // before the context exists.
        Intrinsics.checkNotNull(filesDir);

        String absolutePath = filesDir.getAbsolutePath();
        String separator = File.separator;
        Object service = ArouterHelper.Companion.getInstance()
                .navigateToObject(companion.getAppContext(),
                StringUtils.decode("", ""));
        // The routed service must exist; it is then cast to ICynoRoService to read the
        // organization code.
        Intrinsics.checkNotNull(service,
                StringUtils.decode("",
                ""));
        String organizationCode = ((ICynoRoService) service).getOrganizationCode();
        if (organizationCode != null) {
            // Locale.ROOT keeps the lowercasing independent of the device's locale.
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, StringUtils.decode("", ""));
            lowerCase1 = organizationCode.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase1, StringUtils.decode("", ""));
        }

        // For example, files dir /data/files with code ABC gives /data/files/abc/app_rn, and with
        // no code it gives /data/files/app_rn.
        rnDirectory = absolutePath + separator + (lowerCase1 != null ? lowerCase1 + separator : "") + "app_rn";
    }

    public static final String getRnDirectory() {
        return rnDirectory;
    }

    public static final class ArchivePaths {

        public ArchivePaths(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final String getRnDirectory() {
            return RnPaths.getRnDirectory();
        }

        @NonNull
        public final String toZipName(@NonNull String content) {
            Intrinsics.checkNotNullParameter(content, StringUtils.decode("", ""));
            // Appends the suffix without checking the name, so bundle becomes bundle.zip and a.zip
            // becomes a.zip.zip.
            return content + ".zip";
        }

        public ArchivePaths() {
        }
    }

    /**
     * RN相关路径管理
     */
    @NonNull
    public static final ArchivePaths paths;

    /**
     * These constants are assigned after the static block runs, so that block must not read them.
     */
    @NonNull
    public static final String KEYWORD_INT = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_FOR = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_LONG = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_NEW = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_TRY = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_BYTE = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_CASE = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_CHAR = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_ELSE = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_GOTO = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_CONST = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_THIS = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_VOID = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_BREAK = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_CATCH = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_CLASS = StringUtils.decode("", "");
    @NonNull
    public static final String KEYWORD_IF = StringUtils.decode("", "");
}
