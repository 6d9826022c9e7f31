package zigbee.ui;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cloud.CloudServer;
import cloud.CloudSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device manage screen reads the family's devices from the session under a family key that it takes from a
 * hidden intent extra, and the device under another ("" both): a string there is cast to a device and throws, so
 * it opens with no family and shows its empty state. Its presenter's removal goes to the cloud stand-in; the
 * request names the family and devices under hidden keys, so the cloud finds no device and its answer is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceManageTest {
    private final CloudServer cloud = new CloudServer();

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void opensEmptyAndShowsTheCloudAnswerToARemoval() throws Exception {
        cloud.start();
        CloudSession session = new CloudSession(cloud);
        session.connect();
        session.post("userDevice/addDevice", "{\"id\":\"d1\",\"familyId\":\"f1\",\"deviceName\":\"Lamp\"}");
        DeviceManageActivity activity = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
        assertFalse(activity.binding.deleteText.isEnabled());

        activity.getPresenter().removeDevices("f1", List.of("d1"));
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(cn.com.cynoro.tool.R.id.tv_icon_toast);
        assertEquals("no id or deviceId given", toast.getText().toString());
        assertEquals(1, session.post("userDevice/listDevice", "{\"familyId\":\"f1\"}").getJSONArray("data").length());
    }
}
