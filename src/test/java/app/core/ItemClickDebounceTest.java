/*
 * Installs a throttled item-click listener on an adapter and resets the shared last-click time to
 * 0. It then fires three clicks on the shadow clock: one at 5 s, one 300 ms later and one 1000 ms
 * after that. Only the first and third reach the callback. The stored last-click time ends equal
 * to the clock's current time, which is the time of the third click.
 */
package app.core;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;

/** ClickThrottle's rule for list items: a click within the interval after the last one is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemClickDebounceTest {

    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        List<Integer> clicked = new ArrayList<>();
        // The last-click time lives on a shared singleton, so it is reset here; otherwise a time
        // left by an earlier test could drop the first click.
        ClickThrottle.INSTANCE.setLastClickTime(0L);
        ClickThrottle.INSTANCE.setOnItemClick(adapter, 1000L, (a, v, position) -> {
            clicked.add(position);
            return Unit.INSTANCE;
        });

        // Advancing 5 s puts the first click far beyond 1000 ms from the reset time of 0, so it is
        // accepted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        adapter.getOnItemClickListener().onItemClick(adapter, view, 0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // 300 ms after the accepted click, inside the 1000 ms interval, so this click is dropped.
        adapter.getOnItemClickListener().onItemClick(adapter, view, 1);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        // 1300 ms after the first accepted click, past the interval, so this click is accepted.
        adapter.getOnItemClickListener().onItemClick(adapter, view, 2);

        assertEquals(List.of(0, 2), clicked);
        assertEquals(SystemClock.elapsedRealtime(), ClickThrottle.INSTANCE.getLastClickTime());
    }
}
