package garsavo;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeviceAdapter;
import app.core.ServiceHub;
import com.alibaba.android.arouter.exception.HandlerException;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.ota.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The device group screen: the device shows as a member row and the family's other device as a candidate row; with no member chosen it offers no save; a candidate added leaves the next one in its place; two chosen and confirmed, the group is created in the cloud stand-in (the screen's handling of the reply stops at a hidden route path). A Matter group lists its members with nothing escaping its coroutines, also when deleting it fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceGroupTest {
    @Rule
    public final CloudSession session = new CloudSession();

    /** What the screen's coroutines let escape (on a phone, a crash), but the stop at a hidden route path. */
    private final List<Throwable> uncaught = new ArrayList<>();

    @After
    public void restoreUncaughtHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private DeviceGroupActivity openMatterGroup() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (!(e instanceof HandlerException)) {
                uncaught.add(e);
            }
        });
        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);
        HomeDevice group = new HomeDevice();
        group.setId("g1");
        group.setDeviceId("g1");
        group.setDeviceName("Lights");
        group.setFamilyId("f1");
        group.setDeviceType(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceGroupActivity.class).putExtra("", group);
        return Robolectric.buildActivity(DeviceGroupActivity.class, intent).setup().get();
    }

    private int devicesInCloud() throws Exception {
        return session.post("userDevice/listDevice", "{}").getJSONArray("data").length();
    }

    @Test
    public void twoChosenDevicesMakeAGroupAndNoneOffersNoSave() throws Exception {
        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);
        session.post("userDevice/addDevice", "{\"id\":\"d1\",\"deviceId\":\"d1\",\"familyId\":\"f1\",\"productId\":\"p1\",\"deviceName\":\"Lamp\"}");
        session.post("userDevice/addDevice", "{\"id\":\"d2\",\"deviceId\":\"d2\",\"familyId\":\"f1\",\"productId\":\"p1\",\"deviceName\":\"Desk lamp\"}");
        HomeDevice device = new HomeDevice();
        device.setId("d1");
        device.setDeviceId("d1");
        device.setDeviceName("Lamp");
        device.setFamilyId("f1");
        device.setProductId("p1");
        device.setDeviceType(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceGroupActivity.class).putExtra("", device);
        DeviceGroupActivity activity = Robolectric.buildActivity(DeviceGroupActivity.class, intent).setup().get();
        DeviceAdapter candidates = activity.getCandidateAdapter();
        RecyclerView memberList = activity.findViewById(R.id.rv_members);
        RecyclerView candidateList = activity.findViewById(R.id.rv_candidates);
        DeviceAdapter members = (DeviceAdapter) memberList.getAdapter();
        CloudSession.await(() -> candidates.getData().size() == 1);
        assertEquals("d2", candidates.getData().get(0).getDeviceId());
        CloudSession.layOut(memberList);
        CloudSession.layOut(candidateList);
        assertEquals(1, memberList.getChildCount());
        assertEquals(1, candidateList.getChildCount());
        assertEquals("Lamp", ((TextView) memberList.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("Desk lamp", ((TextView) candidateList.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
        View operate = new View(activity);
        operate.setId(R.id.iv_device_operate);
        TextView save = (TextView) ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(2);

        members.getOnItemChildClickListener().onItemChildClick(members, operate, 0);
        assertEquals(0, members.getData().size());
        assertEquals("", save.getText().toString());

        // both candidate rows in the list: adding the first moves the second up to its place
        candidateList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        RecyclerView.ViewHolder next = candidateList.findViewHolderForAdapterPosition(1);
        candidates.getOnItemChildClickListener().onItemChildClick(candidates, operate, 0);
        assertEquals(0, next.getAdapterPosition());
        candidates.getOnItemChildClickListener().onItemChildClick(candidates, operate, 0);
        assertEquals(2, members.getData().size());
        assertEquals(activity.getString(R.string.ota_str_save), save.getText().toString());
        save.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.com.cynoro.tool.R.id.tv_common_center_dialog_right).performClick();
        // the main looper is left still: the reply's handler looks services up by a hidden route path
        for (int i = 0; i < 100 && devicesInCloud() < 3; i++) {
            Thread.sleep(50);
        }
        assertEquals(3, devicesInCloud());
    }

    @Test
    public void aMatterGroupListsItsMembersOnTheMainThread() throws Exception {
        session.post("userDevice/addDevice", "{\"id\":\"m1\",\"deviceId\":\"m1\",\"familyId\":\"f1\",\"groupDeviceId\":\"g1\",\"deviceName\":\"Bulb\"}");
        DeviceGroupActivity activity = openMatterGroup();
        CloudSession.await(() -> activity.getMemberAdapter().getData().size() == 1);
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Bulb", activity.getMemberAdapter().getData().get(0).getDeviceName());
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void aFailedMatterGroupDeleteDoesNotCrashTheScreen() throws Exception {
        DeviceGroupActivity activity = openMatterGroup();
        session.cloud.stop();
        activity.showDeleteConfirm();
        ShadowDialog.getLatestDialog().findViewById(cn.com.cynoro.tool.R.id.tv_common_center_dialog_right).performClick();
        CloudSession.await(() -> !uncaught.isEmpty());
        assertEquals(List.of(), uncaught);
    }
}
