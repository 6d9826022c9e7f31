/*
 * Resolves the app's files directory once at class load and builds the path of out.lua inside it.
 * The Companion getters return the same static values. Because both fields are static final, a
 * missing context at load time leaves them unresolved for the life of the process.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.tool.component.AppHolder;

import java.io.File;

public final class LuaScriptPaths {

    @NonNullable
    public static final String LUA_FILE_NAME = "out.lua";

    @NonNullable
    public static final Companion Companion;

    @NullableValue
    public static final String filesDir;

    @NonNullable
    public static final String luaFilePath;

    static {
        // path stays null when there is no app context or it has no files directory, so filesDir
        // is null.
        String path = null;
        Companion = new Companion(null);
        Context appContext = AppHolder.Companion.getAppContext();
        if (appContext != null) {
            File dir = appContext.getFilesDir();
            if (dir != null) {
                path = dir.getAbsolutePath();
            }
        }
        filesDir = path;
        // With a null parent, java.io.File uses the child alone, so luaFilePath becomes the
        // relative "out.lua".
        luaFilePath = new File(filesDir, LUA_FILE_NAME).getPath();
    }

    public static final String getLuaFilePath() {
        return luaFilePath;
    }

    public static final String getFilesDir() {
        return filesDir;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        @NonNullable
        public final String getLuaFilePath() {
            return LuaScriptPaths.getLuaFilePath();
        }

        @NullableValue
        public final String getFilesDir() {
            return LuaScriptPaths.getFilesDir();
        }

        public Companion() {}
    }
}
