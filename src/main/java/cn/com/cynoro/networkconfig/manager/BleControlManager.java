/*
 * Wraps one Lua interpreter that turns JSON-like command strings into BLE packets and decodes
 * received packets, using a script copied from the app assets into files/lua. initSdk creates the
 * interpreter and either loads the script at once or starts ScriptCopyThread to copy it first and
 * load it afterwards. getInstance throws until a load has succeeded. Every packet method uses the
 * same stack pattern on the shared static mLua: push a global function and its arguments, pcall,
 * read the top string, then pop it.
 */
package cn.com.cynoro.networkconfig.manager;

import android.content.Context;
import android.util.Log;

import app.core.ByteUtils3;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.keplerproject.luajava.LuaState;
import org.keplerproject.luajava.LuaStateFactory;

/**
 * 本地操作LUA脚本功能类
 */
public final class BleControlManager {

    /**
     * Used both as the asset name and as the file name under files/lua.
     */
    public static final String luaScriptName = "jx-blelight-json_no.lua";

    public static final String logTag = "BleControlManager";

    /**
     * Shared by every packet method; each initLuaState call replaces it with a new state.
     */
    public static volatile LuaState mLua;
    /**
     * Volatile because ScriptCopyThread may set it on another thread, and getInstance reads it on
     * the caller's thread.
     */
    public static volatile boolean mLuaSetReday;

    public static final Companion Companion = new Companion();

    /**
     * Static entry points for Kotlin callers, which cannot reach the Companion field.
     */
    public static void initSdk(Context context) {
        // When the script must be copied first, loading finishes on a background thread, so
        // getInstance can still throw right after this returns.
        Companion.initLuaState(context);
    }

    public static BleControlManager getInstance() throws Exception {
        return Companion.getInstance();
    }

    public static final class InstanceHolder {
        public static final InstanceHolder holder = new InstanceHolder();

        /**
         * Created the first time InstanceHolder is touched, which only happens after the ready
         * check in getInstance.
         */
        public static final BleControlManager manager = new BleControlManager();

        public final BleControlManager getManager() {
            return manager;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public final BleControlManager getInstance() throws Exception {
            // Precondition: loadLuaScript must have run the script without error; a failed or
            // unfinished load leaves this false.
            if (!mLuaSetReday) {
                throw new Exception("SDK not init");
            }
            return InstanceHolder.holder.getManager();
        }

        /**
         * 初始化Lua脚本
         */
        public final void initLuaState(Context context) {
            mLua = LuaStateFactory.newLuaState();

            String scriptDirPath = context.getFilesDir().getAbsolutePath() + File.separator + "lua";
            File scriptDir = new File(scriptDirPath);
            if (!scriptDir.exists()) {
                scriptDir.mkdirs();
            }

            File scriptFile = new File(scriptDirPath, luaScriptName);
            // An existing file is reused as is, so a script copied earlier is not refreshed from
            // the assets.
            if (!scriptFile.exists()) {
                new ScriptCopyThread(context, scriptFile).start();
            } else {
                loadLuaScript(context);
                Log.d(logTag, "lua脚本已存在");
            }
        }

        public final void loadLuaScript(Context context) {
            // Builds the same files/lua/<name> path as initLuaState.
            String filePath = context.getFilesDir().getAbsolutePath() + File.separator + "lua/" + luaScriptName;
            // Standard libraries are opened before the script runs so that the script can use
            // them.
            mLua.openLibs();
            // A nonzero status leaves the error message on the stack top; it is logged and popped
            // to keep the stack balanced, and the ready flag stays false.
            if (mLua.LdoFile(filePath) != 0) {
                Log.e(logTag, "loadLuaScript: " + mLua.toString(-1));
                mLua.pop(1);
                return;
            }
            // Set only after LdoFile succeeds. This flag is what lets getInstance succeed.
            mLuaSetReday = true;
        }

        public final void closeQuietly(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignore) {
                }
            }
        }

        /**
         * Copies in 1 KB chunks. On failure the partial file is deleted so that the exists check
         * in the next initLuaState triggers a fresh copy instead of loading a truncated script.
         */
        public final void copyAssetFile(Context context, String assetFileName, File targetFile) {
            InputStream in = null;
            BufferedOutputStream out = null;
            try {
                in = new BufferedInputStream(context.getAssets().open(assetFileName));
                out = new BufferedOutputStream(new FileOutputStream(targetFile));
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                out.flush();
            } catch (Exception e) {
                Log.e("copyAssetsFile", "copyAssetsVersionFile: ", e);
                // The output is closed before the delete so that the file handle is released
                // first.
                closeQuietly(out);
                targetFile.delete();
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }

        public final boolean copyAssetToDir(Context context, String dirPath, String assetsName) {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    Log.e("--Method--", "copyAssetsSingleFile: cannot create directory.");
                    return false;
                }
            }
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = context.getAssets().open(assetsName);
                File file = new File(dir, assetsName);
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int byteCount;
                while (-1 != (byteCount = is.read(buffer))) {
                    fos.write(buffer, 0, byteCount);
                }
                // Closing explicitly inside the try makes a close error return false; the finally
                // block closes both streams again quietly.
                is.close();
                fos.flush();
                fos.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                closeQuietly(is);
                closeQuietly(fos);
            }
        }
    }


    /** A failed call leaves the Lua error message where its result would be: pops it and throws. */
    private static void throwIfFailed(int status, String call) {
        // A pcall status of 0 means success; on any other status the message is read and popped
        // before throwing, so the stack stays balanced for the next call.
        if (status != 0) {
            final String error = mLua.toString(-1);
            mLua.pop(1);
            throw new IllegalStateException(call + ": " + error);
        }
    }

    /**
     * 获取一个创建计时器的数据包
     */
    public final byte[] createCountdown(String data) {
        // pcall(1, 1, 0) passes one argument, expects one result and uses no error handler; the
        // result is then read and popped.
        mLua.getGlobal("CreateCountdown");
        mLua.pushString(data);
        throwIfFailed(mLua.pcall(1, 1, 0), "createTimer");
        final String str = mLua.toString(-1);
        mLua.pop(1);
        Log.d(logTag, "createTimer: " + str);
        // The Lua result is treated as a hex string and converted to raw bytes for sending.
        return ByteUtils3.hex2Bytes(str);
    }


    /**
     * 获取删除计时器的包
     *
     * @param timerNum 计时器id
     * @return 删除计时器的包
     */
    public final String deleteCountdown(int timerNum) {
        mLua.getGlobal("DeleteCountdown");
        mLua.pushInteger(timerNum);
        throwIfFailed(mLua.pcall(1, 1, 0), "deleteCountdown");
        final String str = mLua.toString(-1);
        mLua.pop(1);
        // Unlike the other builders, this one returns the Lua string without converting it to
        // bytes.
        return str;

    }

    /**
     * 获取灯泡状态
     *
     * @return 获取灯泡状态的包
     */
    public final byte[] getBleDeviceStatus() {
        mLua.getGlobal("GetBleDeviceStatusBlePackage");
        // The function takes no arguments, so only the function itself is on the stack.
        throwIfFailed(mLua.pcall(0, 1, 0), "getBleDeviceStatusBlePackage");
        final String str = mLua.toString(-1);
        mLua.pop(1);
        Log.d(logTag, "getBleDeviceStatusBlePackage: " + str);
        return ByteUtils3.hex2Bytes(str);
    }

    /**
     * 解析BLE蓝牙发来的数据包
     *
     * @param btyes BLE蓝牙发来的数据包
     * @return 解析后的json字符串
     */
    public final String resolveBleReceiveData(byte[] btyes) {
        mLua.getGlobal("BleRecieveDataResolv");
        // The raw packet bytes are passed to Lua as a string.
        mLua.pushString(btyes);
        throwIfFailed(mLua.pcall(1, 1, 0), "resolveBleReceiveData");
        final String str = mLua.toString(-1);
        mLua.pop(1);
        return str;
    }

    /**
     * BLE控制设备
     */
    public final byte[] controlBleDevice(String data) {
        mLua.getGlobal("ControlBleDevice");
        mLua.pushString(data);
        throwIfFailed(mLua.pcall(1, 1, 0), "controlDevice");
        final String str = mLua.toString(-1);
        mLua.pop(1);
        Log.d(logTag, "controlDevice: " + str);
        // The Lua result is converted from hex to bytes in the same way as in createCountdown.
        return ByteUtils3.hex2Bytes(str);
    }
}
