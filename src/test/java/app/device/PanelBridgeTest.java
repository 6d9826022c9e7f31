package app.device;

import android.app.Application;
import android.os.Looper;

import app.core.DevicePageView;
import app.device.home.DeviceReactActivity;
import app.device3.DeviceSocketBridge;
import app.device3.ReactBundleManager;
import cloud.CloudServer;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.business.websocket.DeviceStatusManger;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.tool.component.AppHolder;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A panel's control call on the app's native module (setting a device property, as the JS side calls it once the
 * panel's React instance runs) goes out on the device-status websocket to the cloud stand-in. The message's field
 * names are hidden strings, so only the panel's value arrives. A panel's device-info call is answered with the
 * device's latest properties from the cloud stand-in. A socket message without a payload keeps the device's own
 * online state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PanelBridgeTest {
    private final CloudServer cloud = new CloudServer();

    @After
    public void tearDown() {
        DeviceStatusManger.Companion.getInstance().closeSocketConnect();
        // the socket token is kept in the app's settings store; the next socket must ask its own cloud for one
        TPUtils.setObjectInDefault(RuntimeEnvironment.getApplication(), "socket_token", "");
        cloud.stop();
    }

    @Test
    public void aControlCallOnTheNativeModuleReachesTheCloud() throws Exception {
        cloud.start();
        new CloudSession(cloud).connect();
        AppHolder.Companion.setServiceEnv("");
        DeviceStatusManger socket = DeviceStatusManger.Companion.getInstance();
        socket.init("client-1", cloud.url() + CloudServer.WS_TOKEN_PATH, cloud.wsUrl(), "sec");
        socket.connectSocketByToken(null);
        CloudSession.await(socket::isConnected);

        DeviceBridgeModule2 module = panelPackage().bridgeModule();

        module.uagw_sendDeviceParameters(Arguments.makeNativeMap(Map.of("", "{\"switch\":1}")));
        CloudSession.await(() -> !cloud.socketMessages().isEmpty());

        assertEquals(1, cloud.socketMessages().size());
        assertTrue(cloud.socketMessages().get(0), cloud.socketMessages().get(0).contains("switch"));
    }

    @Test
    public void aDeviceInfoCallIsAnsweredWithTheDevicesLatestProperties() throws Exception {
        cloud.start();
        CloudSession session = new CloudSession(cloud);
        session.connect();
        session.post("userDevice/addDevice", "{\"deviceId\":\"d7\",\"productId\":\"p1\"}");
        session.post("device/reportProperty", "{\"deviceId\":\"d7\",\"properties\":{\"brightness\":80}}");
        HomeDevice device = new HomeDevice();
        device.setDeviceId("d7");
        device.setProductId("p1");
        DevicePageView panel = panelPackage();
        panel.setDevice(device);

        List<Object[]> answers = new ArrayList<>();
        panel.bridgeModule().uagw_getDeviceInfo(Arguments.makeNativeMap(Map.of("deviceId", "d7")), answers::add);
        CloudSession.await(() -> !answers.isEmpty());

        String properties = String.valueOf(answers.get(0)[0]);
        assertTrue(properties, properties.contains("{\"property\":\"brightness\",\"deviceId\":\"d7\",\"value\":80}"));
    }

    @Test
    public void anApiRequestWhoseJsonDoesNotParseIsAnsweredWithAnError() throws Exception {
        cloud.start();
        new CloudSession(cloud).connect();
        List<Object[]> answers = new ArrayList<>();
        panelPackage().bridgeModule().uagw_apiRNRequest("userDevice/listDevice", "not json", answers::add);

        assertEquals(1, answers.size());
        assertNull(answers.get(0)[0]);
    }

    /** A message on a topic other than online/offline that comes without its JSON: the device's online state is cached. */
    @Test
    public void aSocketMessageWithoutJsonKeepsTheDevicesOnlineState() throws Exception {
        cloud.start();
        HomeDevice device = new HomeDevice();
        device.setDeviceId("d9");
        device.setOnLineState(1);
        JSONObject cached = new JSONObject();
        DeviceSocketBridge.INSTANCE.getDeviceCache().put("d9", cached);

        DeviceReactActivity panelScreen = Robolectric.buildActivity(DeviceReactActivity.class).get();
        DeviceSocketBridge.INSTANCE.sendDeviceSocketReceive("d9", "REPORT_PROPERTY", null, panelScreen, device);
        shadowOf(Looper.getMainLooper()).idle();

        // the online state's key is hidden ("")
        assertEquals("{\"\":1}", cached.toString());
    }

    /** The panel's React instance, made from the packages the app gives every panel: the package holding the app's module. */
    private static DevicePageView panelPackage() {
        List<ReactPackage> packages = ReactBundleManager.Companion.getInstance().createPackageList();
        Application app = RuntimeEnvironment.getApplication();
        ReactInstanceManager instance = ReactInstanceManager.builder().setApplication(app).addPackages(packages).build();
        new ReactRootView(app).startReactApplication(instance, "panel", null);
        return (DevicePageView) packages.get(packages.size() - 1);
    }
}
