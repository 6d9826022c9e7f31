package app.ota;

import android.app.Application;
import android.os.Looper;

import app.core.GsonConverter;
import app.core.GsonProvider;
import app.core.RxCallAdapters;
import app.core.ScalarConverter;
import app.core.TokenInterceptor;
import cloud.CloudServer;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.config.OkHttpConfig;
import cn.com.cynoro.tool.component.AppHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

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

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The upgrade service lists the members of a device group as the cloud stand-in holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaGroupMembersTest {
    private final CloudServer cloud = new CloudServer();

    private String token;

    private JSONObject post(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(cloud.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private void connect() throws Exception {
        token = post("user/register", "{\"mobile\":\"100\",\"password\":\"pw\"}").getJSONObject("data").getString("token");
        OkHttpConfig.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.Companion.getInstance().init(app);
        OkHttpConfig.Builder client = new OkHttpConfig.Builder(app).setAddInterceptor(new TokenInterceptor())
                .setAddInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()));
        CynoroNetClient.getInstance().init(app).config().clearAllApi()
                .setCallAdapterFactory(RxCallAdapters.create())
                .setConverterFactory(ScalarConverter.create(), GsonConverter.create(GsonProvider.getGson()))
                .setBaseUrl(cloud.url()).setOkClient(client.build());
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void theMembersOfAGroupComeFromTheCloud() throws Exception {
        cloud.start();
        connect();
        post("userDevice/addDevice", "{\"deviceId\":\"m1\",\"groupDeviceId\":\"g1\",\"deviceName\":\"Lamp\"}");
        post("userDevice/addDevice", "{\"deviceId\":\"m2\",\"groupDeviceId\":\"g1\",\"deviceName\":\"Desk lamp\"}");
        post("userDevice/addDevice", "{\"deviceId\":\"m3\",\"groupDeviceId\":\"g2\",\"deviceName\":\"Socket\"}");

        AtomicReference<Object> result = new AtomicReference<>();
        Object first = new OtaServiceImpl().queryDevicesByHome("g1", new Continuation<List<HomeDevice>>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result.set(value);
            }
        });
        if (first instanceof List) {
            result.set(first);
        }
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        @SuppressWarnings("unchecked")
        List<HomeDevice> members = (List<HomeDevice>) result.get();
        assertNotNull(members);
        assertEquals(2, members.size());
        assertEquals("Lamp", members.get(0).getDeviceName());
        assertEquals("Desk lamp", members.get(1).getDeviceName());
    }
}
