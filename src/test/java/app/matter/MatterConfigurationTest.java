/*
 * Checks that a Matter configuration answer whose file info carries no file still ends with the
 * family's sync result shown. A proxy view records every showSyncResult argument. The presenter is
 * attached to that view, and the observer's onSuccess is driven directly with a hand-made
 * response, so no network call is made.
 */
package app.matter;

import android.app.Application;

import app.core.DeviceContract2;
import app.device.model.MatterFileInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.tool.component.base.BaseResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The Matter configuration answer names no config file: the family's devices are shown as they are. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatterConfigurationTest {

    @Test
    public void configurationWithoutFileShowsTheDevices() {
        // Collects the first argument of each showSyncResult call, in the order the calls arrive.
        List<String> shown = new ArrayList<>();
        // The dynamic proxy implements the view interface and returns null from every method. That
        // works for void and object returns, but a view method returning a primitive would throw
        // NullPointerException.
        DeviceContract2.DeviceView page = (DeviceContract2.DeviceView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DeviceContract2.DeviceView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showSyncResult")) {
                        shown.add((String) args[0]);
                    }
                    return null;
                });
        MatterDevicePresenter presenter = new MatterDevicePresenter();
        // The page can only be reached through this presenter, so it must be attached before
        // onSuccess runs or nothing would be recorded.
        presenter.attachView(page);
        // Gson fills just the id field from this JSON; every other field keeps its default.
        UserInfo user = new Gson().fromJson("{\"id\":\"u1\"}", UserInfo.class);

        // onSuccess is called directly with a MatterFileInfo whose second, third and fifth fields
        // are null. The family id "f1" given to the observer is what the view should receive.
        new GetMatterConfigurationObserver(presenter, "f1", new ArrayList<HomeDevice>(), false, null, null, user)
                .onSuccess(new BaseResponse<>(null, new MatterFileInfo("1", null, null, "2", null), 0, null));

        // Expects exactly one showSyncResult call, carrying "f1"; a second call or a different id
        // fails the comparison.
        assertEquals(List.of("f1"), shown);
    }
}
