/*
 * Shows FamilySwitchDialog with a current family and a two-family list, lays out its RecyclerView
 * and checks there is one row per family, in list order.
 */
package app.scene.dialog;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.ui.scene.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The smart page's family switch opens with a row laid out for each family. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneFamilySwitchTest {
    @Test
    public void eachFamilyHasARow() {
        FamilyInfo home = new FamilyInfo("Home", "", "f1", "7", null, "", "", "", "1");
        FamilyInfo office = new FamilyInfo("Office", "", "f2", "7", null, "", "", "", "3");
        // home is both the current family and an entry of the list, and it still gets its own row.
        FamilySwitchDialog dialog = new FamilySwitchDialog(RuntimeEnvironment.getApplication(), home, Arrays.asList(home, office));
        dialog.show();
        // Lets show finish its posted work before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getBinding().recyclerView;
        // Lays out the list so that its child rows exist for the asserts.
        CloudSession.layOut(list);
        assertEquals(2, list.getChildCount());
        // The second row is Office, following the order of the list.
        assertEquals("Office", ((TextView) list.getChildAt(1).findViewById(R.id.tv_family_switch_name)).getText().toString());
    }
}
