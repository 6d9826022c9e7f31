/*
 * Tests drive two presenters through a view that logs each callback into a shared list, then check
 * that log and what the cloud has stored. CloudSession is a JUnit rule that supplies the cloud the
 * presenters reach, and CloudSession.await polls until the log has grown, because the answers
 * arrive asynchronously. The name test seeds a device, lets DeviceAddPresenter save a new name,
 * then reads the record back. The room tests let RoomAssignPresenter tick a room on each device,
 * then write the ticked room's id and name onto the device.
 */
package app.home.device;

import android.app.Activity;
import android.app.Application;

import app.core.DeviceContract;
import app.core.HomeDeviceContract;
import app.core.RoomAssignPresenter;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.RoomInfo;
import raltetia.DeviceDetail;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The add-success screens' presenters against the cloud stand-in: AddDeviceSuccessActivity's saves the edited name,
 * AddZigbeeDevicesSuccessActivity2's saves the new devices in the room it ticks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddSuccessSaveTest {
    @Rule
    public final CloudSession session = new CloudSession();

    /**
     * Callbacks in the order the presenters make them. Every assertion compares against this list,
     * so an extra or reordered callback fails the test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * One view serves both presenters, so both feed the same log.
     */
    private final ScreenView view = new ScreenView();

    /** Either screen as its presenter sees it: it records what it is told. */
    final class ScreenView implements HomeDeviceContract.View, DeviceContract.View2 {
        /**
         * Logs the string it is passed with a "name " prefix. The first test expects it to carry
         * the edited name before the continuation resumes.
         */
        @Override public void onRequestError(String name) { calls.add("name " + name); }
        @Override public void onEnableError(String message) { calls.add("error"); }
        @Override public void onDeviceListLoaded(List<DeviceDetail> devices) { calls.add("listed"); }
        @Override public void onAddDevicesSuccess(List<HomeDevice> items) { calls.add("saved"); }
        @Override public void onLoadFailed(String str) { calls.add("failed"); }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public Activity getActivity() { return null; }
        /**
         * Binds to an Observable that never emits, so the lifecycle never ends and no presenter
         * stream is cut off mid-request.
         */
        @Override public <T> LifecycleTransformer<T> bindLifecycle() { return RxLifecycle.bind(Observable.never()); }
    }

    @Test
    public void editedNameIsSaved() throws Exception {
        // Seeds device d1 in family f1 under its old name, so the save has an existing record to
        // change.
        session.post("userDevice/addDevice", "{\"id\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Plug 12AB\"}");
        DeviceAddPresenter presenter = new DeviceAddPresenter();
        presenter.attachView(view);

        // A hand-built Continuation stands in for the Kotlin caller; resumeWith logs the result,
        // so "resumed true" shows the call finished with true.
        presenter.isDeviceOnline("Desk lamp", "d1", "f1", new Continuation<Boolean>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { calls.add("resumed " + result); }
        });
        // Waits for two entries: the view callback and the resume.
        CloudSession.await(() -> calls.size() >= 2);
        assertEquals(List.of("name Desk lamp", "resumed true"), calls);
        // Reads the record back from the cloud to prove the name was stored and not only reported
        // to the view.
        JSONObject saved = session.post("userDevice/getDeviceDetail", "{\"id\":\"d1\"}").getJSONObject("data");
        assertEquals("Desk lamp", saved.getString("deviceName"));
    }

    @Test
    public void theCurrentRoomTickedIsTheRoomSaved() throws Exception {
        // Kitchen is placed second in the list, so it sits at index 1 of each device's room list.
        RoomInfo kitchen = new RoomInfo("f1", "Kitchen", "r2", false);
        List<RoomInfo> rooms = new ArrayList<>(List.of(new RoomInfo("f1", "Hall", "r1", false), kitchen));
        DeviceDetail device = new DeviceDetail();
        RoomAssignPresenter presenter = new RoomAssignPresenter();
        presenter.attachView(view);

        // The room passed first is the one to tick. With kitchen at index 1, get(1) must come back
        // checked, and the view hears "listed" once.
        presenter.assignRooms(kitchen, rooms, List.of(device));
        CloudSession.await(() -> calls.size() >= 1);
        assertEquals(List.of("listed"), calls);
        assertEquals(true, device.getRooms().get(1).isChecked());

        // The room id and name are checked right after this call returns, so they are copied onto
        // the device synchronously; the second view callback comes later, hence the wait.
        presenter.saveRoomAssignments(List.of(device), "f1");
        assertEquals("r2", device.getRoomId());
        assertEquals("Kitchen", device.getRoomName());
        CloudSession.await(() -> calls.size() >= 2);
    }

    @Test
    public void aDeviceWithNoRoomTickedIsSavedWithNoRoom() {
        DeviceDetail device = new DeviceDetail();
        // Index -1 means no room is ticked. Saving must leave the room id null instead of taking a
        // room from the list.
        device.setCheckRoomIndex(-1);
        RoomAssignPresenter presenter = new RoomAssignPresenter();
        presenter.attachView(view);

        presenter.saveRoomAssignments(List.of(device), "f1");
        assertNull(device.getRoomId());
    }
}
