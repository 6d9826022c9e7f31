/*
 * Holds string tokens decoded once at class load, plus a directory path under the app's private
 * files directory. That path nests inside a folder per id returned by the service's getUserId and
 * ends in app_rn. The static initializer reads the application context from AppHolder, so that
 * context must be set before AppPaths is first touched. getRnDir returns the precomputed path, and
 * zipName builds archive names.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.AppHolder;

import java.io.File;
import java.util.Locale;

public final class AppPaths {

    /**
     * All token constants are fixed at class load by OtaPaths.decode and are never reassigned.
     */
    @NotNull
    public static final String tokenAlpha = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenBravo = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenCharlie = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenDelta = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenEcho = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenFoxtrot = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenGolf = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenHotel = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenIndia = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenJuliett = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenKilo = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenLima = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenMike = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenNovember = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenOscar = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenPapa = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenQuebec = OtaPaths.decode("", "");
    @NotNull
    public static final String tokenRomeo = OtaPaths.decode("", "");

    @NotNull
    public static final AppPaths INSTANCE = new AppPaths();

    @NotNull
    public static final String rnDir;

    static {
        Context appContext = AppHolder.Companion.getAppContext();
        File filesDir = appContext != null ? appContext.getFilesDir() : null;
        String absolutePath = filesDir.getAbsolutePath();
        // The service is looked up through ServiceHub with a decoded key and cast to
        // ICynoRoService, and the id it returns picks the per-id folder. Lower-casing with
        // Locale.ROOT keeps the folder name the same whatever the device language.
        String storageKey = ((ICynoRoService) ServiceHub.Companion.getInstance().navigateToObject(AppHolder.Companion.getAppContext(), OtaPaths.decode("", ""))).getUserId();
        // folder named after the service key, lower-cased; a missing key is written as "null"
        rnDir = absolutePath + File.separator
                + (storageKey != null ? storageKey.toLowerCase(Locale.ROOT) : null) + File.separator
                + "app_rn";
    }

    @NotNull
    public final String getRnDir() {
        // Every caller gets the same value, since the path is static and computed once.
        return rnDir;
    }

    @NotNull
    public final String zipName(@NotNull String str) {
        // Appends the extension without checking, so "bundle" gives "bundle.zip" and "a.zip" gives
        // "a.zip.zip".
        return str + ".zip";
    }
}
