/*
 * Posts one share group with one device to the CloudSession rule, opens the received-shares list
 * once it has loaded, and checks that the row shows the sharer. Clicking the row opens the detail
 * screen from its intent, which shows the source family and the device. A remark typed into the
 * remark dialog and confirmed is then shown on the screen and read back from the session.
 */
package zigbee.ui;

import android.app.Application;
import android.content.Intent;

import app.core.RemarkEditDialog;
import cloud.CloudSession;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The received-shares screen lists the share groups the cloud stand-in returns, a row each with the sharer (the row
 * shows {@code fromShare} while no remark is set); a group opens on the detail screen,
 * which shows where it comes from and its devices, and saves a new remark to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceivedShareTest {
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void aReceivedShareIsListedOpenedAndGivenARemark() throws Exception {
        // The remarks field is posted empty, so the row falls back to the fromShare name. The
        // returned data id is kept to read the group back at the end.
        String id = session.post("deviceShareGroup/addDeviceShareGroup", "{\"fromFamilyName\":\"Grandma's home\",\"fromShare\":\"Grandma\",\"remarks\":\"\","
                + "\"deviceShareVoList\":[{\"shareId\":\"s1\",\"deviceName\":\"Lamp\"}]}").getJSONObject("data").getString("id");

        ReceivedShareDeviceActivity list = Robolectric.buildActivity(ReceivedShareDeviceActivity.class).setup().get();
        // Waits until the adapter holds the one posted group before the list is inspected.
        CloudSession.await(() -> list.getDeviceAdapter().getData().size() == 1);
        // Lays out the root so the recycler has created the row's view before it is read.
        CloudSession.layOut(list.getBinding().getRoot());
        android.widget.TextView row = list.getBinding().shareList.getChildAt(0).findViewById(cn.com.cynoro.ui.config.net.R.id.tv_item_received_share_family);
        assertEquals("Grandma", row.getText().toString());
        // Clicks position 0, passing the window's decor view as the clicked view.
        list.getDeviceAdapter().getOnItemClickListener().onItemClick(list.getDeviceAdapter(), list.getWindow().getDecorView(), 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ReceivedShareDetailActivity.class.getName(), opened.getComponent().getClassName());

        ReceivedShareDetailActivity detail = Robolectric.buildActivity(ReceivedShareDetailActivity.class, opened).setup().get();
        assertEquals("Grandma's home", detail.getBinding().shareFrom.getText().toString());
        assertEquals("Lamp", detail.getShareAdapter().getData().get(0).getDeviceName());
        detail.getBinding().remarkLayout.performClick();
        RemarkEditDialog dialog = (RemarkEditDialog) ShadowDialog.getLatestDialog();
        dialog.setInitialText("From grandma");
        dialog.getBinding().primaryText.performClick();
        // Waits for the remark text to change. The stored group is then read back to check that
        // the remark reached the session.
        CloudSession.await(() -> "From grandma".contentEquals(detail.getBinding().remark.getText()));
        assertEquals("From grandma", detail.getBinding().remark.getText().toString());
        JSONObject stored = session.post("deviceShareGroup/getShareGroupDetail", "{\"id\":\"" + id + "\"}").getJSONObject("data");
        assertEquals("From grandma", stored.getString("remarks"));
    }
}
