/*
 * Starts a CloudServer, registers a user and adds device d1 as offline through plain OkHttp posts.
 * It then opens DeviceStatusManger's websocket to that server and listens on UEventCenter for
 * ONLINE, OFFLINE and REPORT_PROPERTY. Updating d1 to online through another post must produce
 * exactly one ONLINE event whose JSON names d1. The test waits with CloudSession.await on flags
 * that callbacks fill, and tearDown closes the socket before stopping the server.
 */
package cn.com.cynoro.network;

import cloud.CloudSession;
import android.app.Application;

import app.core.GsonConverter;
import app.core.GsonProvider;
import app.core.RxCallAdapters;
import app.core.ScalarConverter;
import cloud.CloudServer;
import cn.com.cynoro.business.websocket.DeviceStatusManger;
import cn.com.cynoro.distribution.event.UEventCenter;
import cn.com.cynoro.network.config.OkHttpConfig;
import cn.com.cynoro.tool.component.AppHolder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The device-status websocket connects to the cloud stand-in and a device's change arrives as an app event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceStatusSocketTest {
    private final CloudServer cloud = new CloudServer();
    /**
     * A plain client with no interceptors, used only for the setup posts; the token is added to
     * each request as needed.
     */
    private final OkHttpClient http = new OkHttpClient();

    /**
     * Posts JSON to a path under the server's URL, adds the token header only when one is given,
     * and returns the answer parsed as a JSONObject; try-with-resources closes the response.
     */
    private JSONObject post(String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(cloud.url() + path).post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    @After
    public void tearDown() {
        // The manager comes from getInstance, so its socket is closed here before the server it
        // points at goes away.
        DeviceStatusManger.Companion.getInstance().closeSocketConnect();
        cloud.stop();
    }

    @Test
    public void aDeviceGoingOnlineArrivesAsAnEvent() throws Exception {
        cloud.start();
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.Companion.getInstance().init(app);
        AppHolder.Companion.setServiceEnv("");
        OkHttpConfig.reset();
        CynoroNetClient.getInstance().init(app).config().clearAllApi()
                .setCallAdapterFactory(RxCallAdapters.create())
                .setConverterFactory(ScalarConverter.create(), GsonConverter.create(GsonProvider.getGson()))
                .setBaseUrl(cloud.url()).setOkClient(new OkHttpConfig.Builder(app).build());
        // Registers without a token, then uses the returned token to add d1 with onLineState 0, so
        // the later update to 1 is a real change.
        String token = post("user/register", null, "{\"mobile\":\"300\",\"password\":\"pw\"}").getJSONObject("data").getString("token");
        post("device/add", token, "{\"deviceId\":\"d1\",\"productId\":\"p1\",\"onLineState\":0}");

        List<String> events = new ArrayList<>();
        List<JSONObject> data = new ArrayList<>();
        // Bound before the socket opens so that no event arriving right after connect is missed;
        // each event's name and JSON go into two lists in the same order.
        UEventCenter.INSTANCE.onBindEvent(true, (event, code, json) -> {
            events.add(event);
            data.add(json);
        }, "ONLINE", "OFFLINE", "REPORT_PROPERTY");
        // A one-element array lets the anonymous callback set a flag the test reads, since a local
        // boolean can't be assigned from inside it.
        boolean[] open = {false};
        DeviceStatusManger manager = DeviceStatusManger.Companion.getInstance();
        // The token address under WS_TOKEN_PATH and the websocket address both come from the
        // running server.
        manager.init("client-1", cloud.url() + CloudServer.WS_TOKEN_PATH, cloud.wsUrl(), "sec");
        manager.connectSocketByToken(new DeviceStatusManger.SocketMessageCallback() {
            @Override
            public void onClosed() {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onOpen() {
                open[0] = true;
            }
        });
        // Waits until onOpen has run before the update; otherwise the change could be posted with
        // no socket there to carry it.
        CloudSession.await(() -> open[0]);
        assertTrue(manager.isConnected());

        post("device/update", token, "{\"deviceId\":\"d1\",\"onLineState\":1}");
        // The update reaches the app only through the websocket, so the event can arrive after the
        // post returns.
        CloudSession.await(() -> !events.isEmpty());
        assertEquals(List.of("ONLINE"), events);
        // The event JSON spells the key deviceID, unlike the deviceId used in the posts.
        assertEquals("d1", data.get(0).getString("deviceID"));
    }
}
