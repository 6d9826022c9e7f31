/*
 * Runs the app's API interfaces against a local CloudServer. connect rebuilds the shared network
 * client with the server's base URL and, when given one, a token header. register gets a token
 * through a plain OkHttp call made outside that client. One test stores a share and lists it back
 * through the same interface; the other calls without a token and counts the bus events an Expiry
 * subscriber receives. The server is started inside each test and stopped in tearDown.
 */
package cn.com.cynoro.network;

import android.app.Application;

import app.core.DeviceApi;
import app.core.EventSubscriber;
import app.core.GsonConverter;
import app.core.GsonProvider;
import app.core.RxCallAdapters;
import app.core.ScalarConverter;
import app.core.TokenInterceptor;
import cloud.CloudServer;
import cn.com.cynoro.network.config.OkHttpConfig;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.junit.After;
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
import static org.junit.Assert.assertTrue;

/** The app's API interfaces against the cloud stand-in: what one call stores the next reads; no token is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudApiTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server, and
     * tearDown stops it.
     */
    private final CloudServer cloud = new CloudServer();

    /**
     * Bus subscriber that records every BusEvent posted while it is registered; POSTING mode
     * delivers on the posting thread with no hand-off.
     */
    public static final class Expiry {
        final List<core.BusEvent> seen = new ArrayList<>();

        @EventSubscriber(threadMode = ThreadMode.POSTING)
        public void onEvent(core.BusEvent event) {
            seen.add(event);
        }
    }

    private void connect(String token) {
        // Called first so each connect starts from OkHttpConfig's reset state rather than from the
        // previous test's.
        OkHttpConfig.reset();
        Application app = RuntimeEnvironment.getApplication();
        OkHttpConfig.Builder client = new OkHttpConfig.Builder(app).setAddInterceptor(new TokenInterceptor());
        // The header interceptor is added after TokenInterceptor, so it runs inside it and
        // TokenInterceptor sees the answer to the request that carries the header. With null, no
        // token header is sent.
        if (token != null) {
            client.setAddInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()));
        }
        // Converters are listed scalar first, then Gson; the base URL comes from the running
        // server, and the client is the one built above.
        CynoroNetClient.getInstance().init(app).config().clearAllApi()
                .setCallAdapterFactory(RxCallAdapters.create())
                .setConverterFactory(ScalarConverter.create(), GsonConverter.create(GsonProvider.getGson()))
                .setBaseUrl(cloud.url()).setOkClient(client.build());
    }

    /**
     * Registers mobile 100 with a bare OkHttpClient, so neither interceptor is involved, and
     * returns data.token from the JSON answer; it must run after cloud.start().
     */
    private String register() throws Exception {
        Request request = new Request.Builder().url(cloud.url() + "user/register")
                .post(RequestBody.create("{\"mobile\":\"100\",\"password\":\"pw\"}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getString("token");
        }
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void aShareStoredByOneCallIsListedByTheNext() throws Exception {
        cloud.start();
        // The server has to be running before register, because register posts to it.
        connect(register());
        DeviceApi api = CynoroNetClient.createApi(DeviceApi.class);
        Map<String, Object> share = new HashMap<>();
        share.put("deviceId", "d1");
        share.put("mobile", "200");
        // A code of 0 is what these tests treat as success.
        assertEquals(0, api.addShare(share).blockingFirst().getCode());
        BaseResponse<?> listed = api.listShareUsers(Map.of("deviceId", "d1")).blockingFirst();
        assertEquals(0, listed.getCode());
        // Exactly one share user for d1, the one added above, shows that the second call reads
        // what the first stored on the server.
        assertEquals(1, ((List<?>) listed.getData()).size());
    }

    @Test
    public void withoutATokenTheAnswerIsAnExpiredLogin() throws Exception {
        cloud.start();
        connect(null);
        Expiry expiry = new Expiry();
        app.core.Bus.getDefault().register(expiry);
        try {
            // Only the Expiry count is asserted, so both observer callbacks are left empty.
            CynoroNetClient.createApi(DeviceApi.class).listDevices("f1", "p1").blockingSubscribe(new CustomCommonObserver<BaseResponse<List<cn.com.cynoro.arouter.bean.HomeDevice>>>(true, false) {
                @Override
                public void onSuccess(BaseResponse<List<cn.com.cynoro.arouter.bean.HomeDevice>> response) {
                }

                @Override
                public void onError(String msg) {
                }
            });
        } finally {
            // Unregistered in finally so the subscriber does not stay on the shared default bus if
            // the call throws.
            app.core.Bus.getDefault().unregister(expiry);
        }
        // One event means the tokenless call produced exactly one BusEvent.
        assertEquals(1, expiry.seen.size());
    }
}
