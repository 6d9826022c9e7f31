package app.scene;

import cloud.CloudSession;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.core.GsonConverter;
import app.core.GsonProvider;
import app.core.RxCallAdapters;
import app.core.ScalarConverter;
import app.core.TokenInterceptor;
import cloud.CloudServer;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.config.OkHttpConfig;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The automation list of the smart page shows the automations of the family that the cloud stand-in holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutomationListTest {
    private final CloudServer cloud = new CloudServer();

    private String post(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(cloud.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private void connect(String token) {
        OkHttpConfig.reset();
        Application app = RuntimeEnvironment.getApplication();
        OkHttpConfig.Builder client = new OkHttpConfig.Builder(app).setAddInterceptor(new TokenInterceptor())
                .setAddInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()));
        CynoroNetClient.getInstance().init(app).config().clearAllApi()
                .setCallAdapterFactory(RxCallAdapters.create())
                .setConverterFactory(ScalarConverter.create(), GsonConverter.create(GsonProvider.getGson()))
                .setBaseUrl(cloud.url()).setOkClient(client.build());
        // the scene linkage service lives under the server root that the app keeps as its base address
        CloudSession.useAsServerRoot(cloud);
    }

    @After
    public void tearDown() {
        cloud.stop();
        CloudSession.clearServerRoot();
    }

    @Test
    public void theAutomationsOfTheFamilyAreListed() throws Exception {
        cloud.start();
        String token = new JSONObject(post("user/register", "{\"mobile\":\"100\",\"password\":\"pw\"}", null))
                .getJSONObject("data").getString("token");
        connect(token);
        post("scene/createScene", "{\"familyId\":\"f1\",\"type\":2,\"name\":\"Evening lights\",\"enable\":1}", token);
        post("scene/createScene", "{\"familyId\":\"f1\",\"type\":1,\"name\":\"Good night\",\"enable\":1}", token);
        post("scene/createScene", "{\"familyId\":\"f2\",\"type\":2,\"name\":\"Another home\",\"enable\":1}", token);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SceneListFragment list = new SceneListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // what the list asks for the current family when it loads
        list.getPresenter().renameScene("f1", 2);
        for (int i = 0; i < 100 && list.getAdapter().getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (SceneBean scene : list.getAdapter().getData()) {
            names.add(scene.getName());
        }
        assertEquals(List.of("Evening lights"), names);
    }
}
