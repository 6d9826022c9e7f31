/*
 * Opens BrightnessDialog over a MeteDataBean built in place and records each listener callback in
 * calls. The tests compare the exact sequence of callbacks.
 */
package app.scene.dialog;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import cn.com.cynoro.arouter.bean.MeteDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The brightness dialog of a scene task reports the stored value and the button the user taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrightnessDialogTest {
    /**
     * Holds callbacks in arrival order. Each test starts with an empty list, because JUnit makes a
     * new instance for every test.
     */
    private final List<String> calls = new ArrayList<>();

    private final BrightnessDialog.BrightnessListener listener = new BrightnessDialog.BrightnessListener() {
        @Override
        public void onDismissed(Dialog dialog) {
            calls.add("dismissed");
        }

        @Override
        public void onConfirmed(Dialog dialog, int progress) {
            calls.add("confirmed");
        }

        @Override
        public void onProgressLoaded(int value) {
            calls.add("loaded " + value);
        }
    };

    /**
     * taskValue is the stored value of the task; null means nothing is stored.
     */
    private static BrightnessDialog open(String taskValue) throws Exception {
        // the range's bounds are read under hidden keys (""), so both are this one entry
        Map<String, Object> range = new HashMap<>();
        range.put("", 0);
        MeteDataBean bean = new MeteDataBean(true, 0L, range, "Brightness", "", "brightness", false, "", 0, null, taskValue, null, false);
        return new BrightnessDialog(RuntimeEnvironment.getApplication(), bean, 1);
    }

    @Test
    public void theStoredValueReachesTheListener() throws Exception {
        // setListener alone reports the stored brightness of 40, before the dialog is even shown.
        open("{\"brightness\":40}").setListener(listener);
        assertEquals(List.of("loaded 40"), calls);
    }

    @Test
    public void confirmConfirmsAndCancelDismisses() throws Exception {
        // With no stored value, setListener reports nothing, which is why only the button
        // callbacks appear below.
        BrightnessDialog dialog = open(null).setListener(listener);
        dialog.show();
        dialog.getBinding().btConfirm.performClick();
        // Idling after each click runs whatever the dialog posted to the main looper before the
        // next click.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getBinding().btCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm yields one confirmed and cancel one dismissed, in that order. The progress
        // passed to onConfirmed is not recorded.
        assertEquals(List.of("confirmed", "dismissed"), calls);
    }
}
