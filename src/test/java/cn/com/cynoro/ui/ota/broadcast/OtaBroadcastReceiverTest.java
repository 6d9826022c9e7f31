/*
 * Ties a CommonBroadcastReceiver for one action to an activity's lifecycle, with ON_RESUME as the
 * start event. It then moves the activity through start, resume, pause and resume again, sending a
 * broadcast at each step. Only broadcasts sent while the activity is resumed are counted, so the
 * count goes 0, 1, 1, 2.
 */
package cn.com.cynoro.ui.ota.broadcast;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The OTA screen's broadcast receiver, tied to a lifecycle: it receives only between the event asked for and its counterpart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaBroadcastReceiverTest {
    private static final String ACTION = "test.OTA_STATE";

    @Test
    public void receiverAskedForResumeReceivesOnlyWhileResumed() {
        // Created only, so the observer is added before the activity reaches started or resumed.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();
        List<Intent> received = new ArrayList<>();
        // The lambdas return Unit.INSTANCE because the receiver's callbacks are Kotlin functions
        // returning Unit.
        new CommonBroadcastReceiver()
                .configureFilter(filter -> { filter.addAction(ACTION); return Unit.INSTANCE; })
                .setOnReceiveAction((context, intent) -> { received.add(intent); return Unit.INSTANCE; })
                .addLifecycleObserver(activity, activity.getLifecycle(), Lifecycle.Event.ON_RESUME);

        controller.start();
        send(activity);
        // Started but not yet resumed, so the broadcast is not counted.
        assertEquals(0, received.size());
        controller.resume();
        send(activity);
        assertEquals(1, received.size());
        controller.pause();
        send(activity);
        assertEquals(1, received.size());
        // After the pause, a second resume must make the receiver receive again.
        controller.resume();
        send(activity);
        assertEquals(2, received.size());
    }

    private static void send(ComponentActivity activity) {
        activity.sendBroadcast(new Intent(ACTION));
        // Idling the main looper delivers the queued broadcast before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
