/*
 * Builds RequestPermissionDialog on a fully set-up activity, sets both buttons with null
 * listeners, and checks that each button in the dialog's binding shows the title it was given.
 */
package cn.com.cynoro.tool.dialog;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The permission request dialog takes its buttons' titles with no background of their own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestPermissionDialogTest {
    @Test
    public void buttonsSetWithNoBackgroundShowTheirTitles() {
        // setup drives the activity through create, start and resume so it can host the dialog's
        // views.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The setters return the dialog, so both buttons are set in one chain, each with a null
        // listener.
        RequestPermissionDialog dialog = new RequestPermissionDialog(host, "App")
                .setPositiveButton("Allow", null).setNegativeButton("Not now", null);
        assertEquals("Allow", dialog.getBinding().positiveButton.getText().toString());
        assertEquals("Not now", dialog.getBinding().negativeButton.getText().toString());
    }
}
