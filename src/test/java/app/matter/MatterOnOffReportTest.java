/*
 * Feeds hand-built Matter node reports through MatterReportHandler and then checks the static
 * caches in MatterCommonHelper. Each test builds a NodeState tree (endpoint, then cluster, then
 * attribute) and creates a handler for one node id. It runs the suspending onReport to completion
 * with runBlocking before asserting. The caches are keyed by node id, so the two tests use
 * different ids to keep their entries apart.
 */
package app.matter;

import android.app.Application;

import chip.devicecontroller.model.AttributeState;
import chip.devicecontroller.model.ClusterState;
import chip.devicecontroller.model.EndpointState;
import chip.devicecontroller.model.NodeState;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A single-endpoint Matter light reports its On/Off attribute as on: the report lands in the light cache
 * (power state 1) and the device's online copy carries the new power state. A curtain's report lands in the
 * curtain cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatterOnOffReportTest {

    @Test
    public void onOffReportUpdatesLightCacheAndOnlineDevice() throws Exception {
        long nodeId = 4242L;
        HomeDevice device = new HomeDevice();
        device.setMtDeviceId(String.valueOf(nodeId));
        // A one-entry list naming 1, the same id as the report's only endpoint below.
        device.setMatterMultiplexSupport("[1]");
        // Starts at 0, so a value of 1 afterwards can only come from the report.
        device.setPowerState(0);

        Map<Long, AttributeState> attributes = new HashMap<>();
        // Attribute 0 of cluster 6 is the Matter On/Off attribute; TRUE is the on state expected
        // to become power state 1.
        attributes.put(0L, new AttributeState(Boolean.TRUE, null));
        Map<Long, ClusterState> clusters = new HashMap<>();
        clusters.put(6L, new ClusterState(attributes, new HashMap<>()));
        Map<Integer, EndpointState> endpoints = new HashMap<>();
        endpoints.put(1, new EndpointState(clusters));

        MatterReportHandler handler = new MatterReportHandler(new NodeState(endpoints), new MatterDevicePresenter(),
                nodeId, null, device);
        // From Java, the suspending onReport is called by passing it the continuation. runBlocking
        // returns only after the call completes, so the asserts see the final state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> handler.onReport(continuation));

        assertEquals(Integer.valueOf(1), MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap.get(nodeId).getPowerState());
        assertEquals(Integer.valueOf(1), MatterCommonHelper.mtDeviceOnlineOffLineMap.get(nodeId).getPowerState());
        // The device object passed in keeps power state 0. The update lands in the copy held by
        // mtDeviceOnlineOffLineMap, not in this instance.
        assertEquals(Integer.valueOf(0), device.getPowerState());
    }

    @Test
    public void curtainReportWithUnknownPositionKeepsTheRest() throws Exception {
        long nodeId = 4343L;
        HomeDevice device = new HomeDevice();
        device.setMtDeviceId(String.valueOf(nodeId));

        // LinkedHashMap keeps insertion order, so attribute 14 with its null value is handled
        // before attribute 10. This lets the test show that an early null does not stop the later
        // attribute.
        Map<Long, AttributeState> attributes = new LinkedHashMap<>();
        attributes.put(14L, new AttributeState(null, null));
        attributes.put(10L, new AttributeState(3, null));
        Map<Long, ClusterState> clusters = new HashMap<>();
        // 258 (0x0102) is the Matter Window Covering cluster, whose report is expected in
        // mtCurtain.
        clusters.put(258L, new ClusterState(attributes, new HashMap<>()));
        Map<Integer, EndpointState> endpoints = new HashMap<>();
        endpoints.put(1, new EndpointState(clusters));

        MatterReportHandler handler = new MatterReportHandler(new NodeState(endpoints), new MatterDevicePresenter(),
                nodeId, null, device);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> handler.onReport(continuation));

        // A null report leaves currentPosition null rather than a default, while motorStatus still
        // takes 3 from attribute 10.
        assertNull(MatterCommonHelper.mtCurtain.get(nodeId).getCurrentPosition());
        assertEquals(Integer.valueOf(3), MatterCommonHelper.mtCurtain.get(nodeId).getMotorStatus());
    }
}
