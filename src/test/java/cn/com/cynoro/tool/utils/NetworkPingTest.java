package cn.com.cynoro.tool.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

import static org.junit.Assert.assertTrue;

/**
 * The home page's cloud reachability ping: the presenter cancels it when the page's view goes, and the next
 * page's presenter starts it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkPingTest {

    @Test
    public void aPingStartsAgainAfterTheLastWasCancelled() {
        NetworkPing.INSTANCE.cancel();
        // the first probe waits a minute, so none is sent while the test runs
        NetworkPing.INSTANCE.ping(1, 1, "127.0.0.1", 60_000L, false, message -> Unit.INSTANCE, ok -> Unit.INSTANCE);
        Job pings = NetworkPing.INSTANCE.getScope().getCoroutineContext().get(Job.Key);
        try {
            assertTrue(SequencesKt.any(pings.getChildren()));
        } finally {
            NetworkPing.INSTANCE.cancel();
        }
    }
}
