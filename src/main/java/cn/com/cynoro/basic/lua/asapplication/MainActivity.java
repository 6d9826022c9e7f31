/*
 * Keeps one Lua state for the activity's lifetime: onCreate opens it and runs out.lua from the
 * cache directory, test calls that script's global BleSendDataPackageEx with a table and logs the
 * result, and onDestroy closes it.
 */
package cn.com.cynoro.basic.lua.asapplication;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.cynoro.lua.R;

import app.core.Logger;
import core.NonNullParam;
import core.NullableParam;

import java.io.File;

import org.keplerproject.luajava.LuaState;
import org.keplerproject.luajava.LuaStateFactory;

public final class MainActivity extends AppCompatActivity {

    public LuaState luaState;

    @Override
    public void onCreate(@NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Creates a new Lua state and returns a  LuaState  class that represents it.
        luaState = LuaStateFactory.newLuaState();
        // Open the default Lua libraries (print, math, string etc).
        luaState.openLibs();

        final File fileDir = getCacheDir();
        final File luaFile = new File(fileDir + "/out.lua");
        luaState.LdoFile(luaFile.toString());

        Logger.INSTANCE.log("leee", "onCreate() returned: " + fileDir);
    }

    @Override
    protected void onDestroy() {
        luaState.close();
        super.onDestroy();
    }

    public final void test(@NonNullParam View view) {
        luaState.getGlobal("BleSendDataPackageEx");
        luaState.newTable();
        luaState.pushString("speed");
        luaState.pushInteger(0x95);
        // Index -3 is the table under the pushed key and value, so this stores speed = 149 and
        // pops both.
        luaState.setTable(-3);

        // One argument, one result, no error handler; on failure the error message is the value
        // logged.
        luaState.pcall(1, 1, 0);
        Logger.INSTANCE.log("leeee", "onClick() returned: " + luaState.toString(-1));
        // Pops the result so the stack stays balanced across calls.
        luaState.pop(1);
    }
}
