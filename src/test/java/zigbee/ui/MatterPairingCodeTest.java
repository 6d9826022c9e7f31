/*
 * Types codes into the Matter pairing-code screen and taps next, using one helper. The first two
 * 11-digit codes differ only in their last digit, the check digit. The code ending in 1 leaves the
 * screen open, shows the invalid-code tip and starts nothing. The code ending in 2 hides the tip,
 * starts the scan result screen and finishes the code screen. The third test gives a code in
 * full-width digits and expects the same hand-on.
 */
package zigbee.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityMtPairingCodeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Matter pairing-code screen: a typed manual pairing code enables the next step; the invalid-code tip is hidden
 * until a code whose check digit is wrong is refused with it, and a valid one is handed on to the Matter pairing screen.
 * Runs under a plain Application (the app's own can't start here: its hidden strings decode to "").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatterPairingCodeTest {

    /**
     * Sets the input text, taps the next layout and runs pending main looper work, so the screen's
     * reaction is in place before the asserts.
     */
    private static void typeAndTapNext(MtPairingCodeActivity activity, String code) {
        ConfignetActivityMtPairingCodeBinding binding = (ConfignetActivityMtPairingCodeBinding) activity.getBinding();
        binding.pairingCodeInput.setText(code);
        binding.nextLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongCheckDigitIsRefused() {
        MtPairingCodeActivity activity = Robolectric.buildActivity(MtPairingCodeActivity.class).setup().get();
        ConfignetActivityMtPairingCodeBinding binding = (ConfignetActivityMtPairingCodeBinding) activity.getBinding();
        assertEquals(View.GONE, binding.invalidCodeText.getVisibility());

        typeAndTapNext(activity, "34970112331");

        // The checkbox being checked shows that the typed code enabled the next step, even though
        // the code is then refused.
        assertTrue(binding.nextStepCheckBox.isChecked());
        assertEquals(View.VISIBLE, binding.invalidCodeText.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void validCodeGoesOnToPairing() {
        MtPairingCodeActivity activity = Robolectric.buildActivity(MtPairingCodeActivity.class).setup().get();

        typeAndTapNext(activity, "34970112332");
        assertEquals(View.GONE, ((ConfignetActivityMtPairingCodeBinding) activity.getBinding()).invalidCodeText.getVisibility());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MatterScanResultActivity.class.getName(), next.getComponent().getClassName());
        // Finishing shows that the code screen closes itself once it hands on to pairing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullWidthDigitsGoOnToPairing() {
        MtPairingCodeActivity activity = Robolectric.buildActivity(MtPairingCodeActivity.class).setup().get();

        // Full-width digit characters, which the test expects the screen to accept just like the
        // ASCII valid code.
        typeAndTapNext(activity, "\uFF13\uFF14\uFF19\uFF17\uFF10\uFF11\uFF11\uFF12\uFF13\uFF13\uFF12");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MatterScanResultActivity.class.getName(), next.getComponent().getClassName());
    }
}
