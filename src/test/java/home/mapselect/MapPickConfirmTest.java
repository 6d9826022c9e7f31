/*
 * Starts MapSelectActivity with no extras and checks that the map view starts INVISIBLE. It then
 * taps the title bar's last child and expects the screen to finish with RESULT_CANCELED.
 */
package home.mapselect;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.home.databinding.HomeActivityMapSelectBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map picker opens with its map hidden until a place is known, and confirming before any address is known hands no place back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapPickConfirmTest {
    @Test
    public void confirmWithoutAddressReturnsNoPlace() {
        MapSelectActivity activity = Robolectric.buildActivity(MapSelectActivity.class).setup().get();
        HomeActivityMapSelectBinding binding = activity.getBinding();
        assertEquals(View.INVISIBLE, binding.mapView.getVisibility());

        EasyTitleBar titleBar = binding.titleBar;
        // The title bar's last child is tapped as the confirm action; nothing has set an address
        // before this.
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();

        assertTrue(activity.isFinishing());
        // RESULT_CANCELED is also what an activity returns when setResult was never called, so
        // this shows that no place was handed back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
