package cn.com.cynoro.basic.lua.asapplication;

import android.app.Application;
import android.view.View;

import app.splash.SplashActivity;
import app.core.ServiceHub;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

/**
 * The Lua page runs out.lua from the cache folder through LuaJava and calls the script's BleSendDataPackageEx; the
 * stand-in runs no Lua, so the script defines no such function, and the page pops the call's error off the stack.
 * The splash screen's mini-program call looks its service up by a hidden route (""), which ARouter refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LuaPageTest {
    @Test
    public void runsItsScriptAsFarAsTheStandInGoes() throws Exception {
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.lua").createNewFile();
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        page.test(new View(page));
        assertNull(page.luaState.toString(-1));

        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertThrows(HandlerException.class, splash::invokeCynoRoService);
    }
}
