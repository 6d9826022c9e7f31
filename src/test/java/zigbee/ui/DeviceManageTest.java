package zigbee.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import cloud.CloudSession;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import core.DeviceManageContract;
import core.DeviceManagePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device manage screen reads the family's devices from the session under a family key that it takes from a
 * hidden intent extra, and the device under another ("" both): a string there is cast to a device and throws, so
 * it opens with no family and shows its empty state. Its presenter removes the ticked device from the cloud stand-in
 * and saves the order of the rest there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceManageTest {
    @Rule
    public final CloudSession session = new CloudSession();

    /** The screen as the presenter sees it: it records what it is told. */
    static final class ScreenView implements DeviceManageContract.View {
        final List<String> calls = new ArrayList<>();

        @Override public void onLogout(boolean b) { calls.add("logout"); }
        @Override public void onDeleteDeviceList(List<String> deviceList) { calls.add("deleted " + deviceList); }
        @Override public void showError(String errorMsg) { calls.add("error " + errorMsg); }
        @Override public void showMessage(String message) { calls.add("message " + message); }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public Activity getActivity() { return null; }
        @Override public <T> LifecycleTransformer<T> bindLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    @Test
    public void opensEmptyAndTheRemovalAndOrderReachTheCloud() throws Exception {
        for (String id : List.of("d1", "d2", "d3")) {
            session.post("userDevice/addDevice", "{\"id\":\"" + id + "\",\"familyId\":\"f1\"}");
        }
        DeviceManageActivity activity = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
        assertFalse(activity.binding.deleteText.isEnabled());

        ScreenView view = new ScreenView();
        DeviceManagePresenter presenter = new DeviceManagePresenter();
        presenter.attachView(view);
        presenter.removeDevices("f1", List.of("d1"));
        CloudSession.await(() -> !view.calls.isEmpty());
        assertEquals(List.of("deleted [d1]"), view.calls);
        presenter.renameDevice("f1", "d3,d2", false);
        CloudSession.await(() -> deviceIds().equals(List.of("d3", "d2")));
        assertEquals(List.of("d3", "d2"), deviceIds());
        assertEquals(List.of("deleted [d1]"), view.calls);
    }

    private List<String> deviceIds() {
        List<String> ids = new ArrayList<>();
        try {
            JSONArray devices = session.post("userDevice/listDevice", "{\"familyId\":\"f1\"}").getJSONArray("data");
            for (int i = 0; i < devices.length(); i++) {
                ids.add(devices.getJSONObject(i).getString("id"));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }
}
