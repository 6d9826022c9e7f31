package app.home.device;

import android.app.Activity;
import android.app.Application;

import app.core.DeviceAddContract;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The add-Matter success screen's presenter saves the new device's name, then its room, through the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddMatterDeviceSaveTest {
    @Rule
    public final CloudSession session = new CloudSession();

    /** The screen as the presenter sees it: it records what it is told. */
    static final class ScreenView implements DeviceAddContract.View {
        /**
         * The asserts compare the whole list in order, so an unexpected "error" or "fail" entry
         * makes them fail.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onDeviceAdded(HomeDevice device, Boolean needFinish) { calls.add("added"); }
        @Override public void showError() { calls.add("error"); }
        @Override public void onModifyDeviceNameSuccess(String code) { calls.add("name"); }
        @Override public void onModifyDeviceNameFail(String errorMsg) { calls.add("fail"); }
        @Override public void onConfirmFail(String errorMsg) { calls.add("confirmFail"); }
        @Override public void onModifyDeviceLocationSuccess() { calls.add("room"); }
        @Override public void onUpgradeSuccess(String fileKey) { }
        @Override public void onUpgradeError(String msg) { }
        @Override public void onServerConfigSuccess() { }
        @Override public void showErrorMessage(String msg) { }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public Activity getActivity() { return null; }
        /**
         * The bound Observable never emits, so the lifecycle transformer never cuts off the
         * presenter's streams during the test.
         */
        @Override public <T> LifecycleTransformer<T> bindLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    @Test
    public void confirmingSavesTheNameAndThenTheRoom() throws Exception {
        // The device is created with the same id, d1, and family, f1, that the presenter calls
        // below use.
        session.post("userDevice/addDevice", "{\"id\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Matter 3840\"}");
        ScreenView view = new ScreenView();
        DeviceConfigPresenter presenter = new DeviceConfigPresenter();
        presenter.attachView(view);

        presenter.confirmDevice("Desk lamp", "d1", "f1");
        // await polls until a first call is recorded, and the exact-list check then fails if that
        // call was anything but "name".
        CloudSession.await(() -> view.calls.size() >= 1);
        assertEquals(List.of("name"), view.calls);

        // updateRoom starts only after the name save has been reported, so the two saves never run
        // at the same time.
        presenter.updateRoom("Desk lamp", "d1", "f1", "Kitchen", "r1");
        CloudSession.await(() -> view.calls.size() >= 2);
        assertEquals(List.of("name", "room"), view.calls);

        // The check reads the device back from the cloud, so it covers what was stored rather than
        // only the callbacks.
        JSONObject saved = session.post("userDevice/getDeviceDetail", "{\"id\":\"d1\"}").getJSONObject("data");
        assertEquals("Desk lamp", saved.getString("deviceName"));
        assertEquals("r1", saved.getString("roomId"));
        assertEquals("Kitchen", saved.getString("roomName"));
    }
}
