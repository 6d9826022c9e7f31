/*
 * Shows FamilySwitchDialog for two families, with the first as the current one, and lays out its
 * list. It checks each row's name, check mark and owner mark, then taps the second row and checks
 * that the listener received that family.
 */
package ui.dialog;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.ui.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's family switch: every family is listed, the current one is checked, the owner's family
 * is marked, and tapping a family hands it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FamilySwitchTest {
    @Test
    public void listsFamiliesAndHandsOnTheChosenOne() {
        // The two families differ in name, id and last argument, "1" against "3"; only Home is
        // expected to carry the owner mark.
        FamilyInfo home = new FamilyInfo("Home", "", "f1", "7", null, "", "", "", "1");
        FamilyInfo office = new FamilyInfo("Office", "", "f2", "7", null, "", "", "", "3");
        List<FamilyInfo> chosen = new ArrayList<>();
        // The second argument, home, is passed as the current family, which is why its row is
        // expected to show the check.
        FamilySwitchDialog dialog = new FamilySwitchDialog(RuntimeEnvironment.getApplication(), home, Arrays.asList(home, office));
        // Each family the dialog hands on is added to chosen, so the final check can compare the
        // whole list.
        dialog.setListener(chosen::add);
        dialog.show();
        // Idling the main looper lets the work posted by show() run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getBinding().familyList;
        CloudSession.layOut(list);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Home", ((TextView) first.findViewById(R.id.tv_family_switch_name)).getText().toString());
        assertEquals("Office", ((TextView) second.findViewById(R.id.tv_family_switch_name)).getText().toString());
        // Unmarked rows use INVISIBLE, not GONE, so the marks keep their space in each row.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_family_switch_check).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.iv_family_switch_check).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_family_owner).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.tv_family_owner).getVisibility());

        second.performClick();
        // Idling again runs any posted click handling before the list of chosen families is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(office), chosen);
    }
}
