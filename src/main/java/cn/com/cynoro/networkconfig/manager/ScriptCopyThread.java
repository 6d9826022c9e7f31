/*
 * Copies the Lua script asset to the target file on a background thread, then loads it into the
 * shared interpreter, which sets the ready flag on success.
 */
package cn.com.cynoro.networkconfig.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class ScriptCopyThread extends Thread{

    public final Context context;
    public final File file;

    public ScriptCopyThread(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public void run() {
        BleControlManager.Companion.copyAssetFile(context, BleControlManager.luaScriptName, file);
        Log.d(BleControlManager.logTag, "lua脚本拷贝完成");

        // Runs even when the copy failed; the load then fails and the SDK stays not ready.
        BleControlManager.Companion.loadLuaScript(context);
    }
}
