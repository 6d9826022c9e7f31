/*
 * Robolectric tests that build SymeTiaActivity from one JSON extra naming the device and its
 * Matter id, then feed it Matter state and check the last JavaScript evaluated on its WebView. The
 * first test posts an On/Off report on AppEventBus; the second fills MatterCommonHelper's static
 * start-up map itself and runs DeviceStatusReader inside the activity's lifecycle scope. Those
 * static maps live for the whole process, so the second test removes the entry it added.
 */
package app.symetia;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.core.MatterResponseEvent;
import cn.com.cynoro.arouter.bean.MatterResponseBean;
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper;
import core.AppEventBus;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device page (an H5 panel in SymeTiaActivity): an on/off that the panel's Matter device reports is kept in
 * the device cache and handed to the page. The page and device are given through the intent; its hidden extra
 * names are all "" here, so one extra carries both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceReportToPageTest {

    @Test
    public void onOffReportOfThePanelsDeviceReachesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymeTiaActivity.class)
                .putExtra("", "{\"deviceId\":\"d7\",\"mtDeviceId\":\"5\",\"deviceType\":0}");
        SymeTiaActivity activity = Robolectric.buildActivity(SymeTiaActivity.class, intent).setup().get();
        // Runs work posted during setup before the WebView and the device value are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getWebView());
        // The Matter id arrives as the string "5" in the extra, while the event below carries it
        // as 5L.
        assertEquals("5", activity.homeDeviceValue().getMtDeviceId());

        // endpoint 1, On/Off cluster (6), OnOff attribute (0): on
        AppEventBus.getDefault().post(new MatterResponseEvent(5L, new MatterResponseBean(1, 6L, 0L, true, null)));
        // Lets the main looper run what the event posted before the cache and script are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The cache is keyed by Matter id 5, then endpoint 1, and the reported true is stored as
        // 1.
        assertEquals(Integer.valueOf(1), MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap.get(5L).get(1));
        String script = shadowOf(activity.getWebView()).getLastEvaluatedJavascript();
        assertNotNull(script);
        // The script names the endpoint, so a report on endpoint 1 gives "switch_1".
        assertTrue(script, script.contains("switch_1"));
    }

    @Test
    public void startUpStateOfAMultiEndpointDeviceReachesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymeTiaActivity.class)
                .putExtra("", "{\"deviceId\":\"d8\",\"mtDeviceId\":\"6\",\"deviceType\":0,\"matterMultiplexSupport\":\"[1,2]\"}");
        SymeTiaActivity activity = Robolectric.buildActivity(SymeTiaActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Map<Integer, Integer> startUp = new HashMap<>();
        startUp.put(1, 1);
        startUp.put(2, 0);
        // Set after setup: endpoint 1 starts on (1) and endpoint 2 off (0).
        MatterCommonHelper.mtStartUpOnOffEndpointIdSwitchMap.put(6L, startUp);

        List<String> answers = new ArrayList<>();
        // read is a suspend function, called from Java with the coroutine's continuation;
        // launching in the lifecycle scope runs it as the activity's own coroutines run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new DeviceStatusReader(activity, answers::add).read(continuation));
        shadowOf(Looper.getMainLooper()).idle();
        // Removed before the assertions, so a failing assertion still leaves no entry for device
        // 6.
        MatterCommonHelper.mtStartUpOnOffEndpointIdSwitchMap.remove(6L);

        // The reader hands exactly one answer to the callback.
        assertEquals(1, answers.size());
        String script = shadowOf(activity.getWebView()).getLastEvaluatedJavascript();
        assertNotNull(script);
        // The script carries the last endpoint, 2, as "startUpOnOff_2".
        assertTrue(script, script.contains("startUpOnOff_2"));
    }
}
