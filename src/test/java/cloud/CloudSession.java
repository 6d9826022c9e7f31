package cloud;

import android.app.Application;

import app.core.GsonConverter;
import app.core.GsonProvider;
import app.core.RxCallAdapters;
import app.core.ScalarConverter;
import app.core.TokenInterceptor;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.config.OkHttpConfig;
import cn.com.cynoro.tool.component.AppHolder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

/**
 * Tests' helper: an account signed up on the cloud stand-in, and the app's network client pointed at it with its token.
 * As a rule, the stand-in runs and the account is signed up before each test, and the stand-in stops after it.
 */
public final class CloudSession extends ExternalResource {
    public final CloudServer cloud;

    private String token;

    public CloudSession(CloudServer cloud) {
        this.cloud = cloud;
    }

    public CloudSession() {
        this(new CloudServer());
    }

    @Override
    protected void before() throws Exception {
        cloud.start();
        connect();
    }

    @Override
    protected void after() {
        cloud.stop();
        clearServerRoot();
    }

    /** Posts straight to the stand-in, with the account's token once signed up. */
    public JSONObject post(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(cloud.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** Runs the main looper until the answers of the stand-in have done their work (at most 5 s). */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Measures and lays a view out on a 1080 x 1920 screen, so that a list makes and binds its rows. */
    public static void layOut(android.view.View view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The text of the app's last toast (ToastUtils2 shows its own view), or null. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : String.valueOf(((android.widget.TextView) toast.getView()
                .findViewById(cn.com.cynoro.tool.R.id.tv_icon_toast)).getText());
    }

    /** Points the server root that the app keeps as its base address (AppConfig2) at the stand-in. */
    public static void useAsServerRoot(CloudServer cloud) {
        cn.com.cynoro.tool.utils.AppConfig2.setInitializedD(true);
        cn.com.cynoro.tool.utils.AppConfig2.setCachedBaseUrl(cloud.url().substring(0, cloud.url().length() - 1));
    }

    /** Forgets the server root that useAsServerRoot set. */
    public static void clearServerRoot() {
        cn.com.cynoro.tool.utils.AppConfig2.setCachedBaseUrl(null);
        cn.com.cynoro.tool.utils.AppConfig2.setInitializedD(false);
    }

    /** Signs an account up and points the app's network client at the stand-in, sending its token. */
    public void connect() throws Exception {
        token = post("user/register", "{\"mobile\":\"100\",\"password\":\"pw\"}").getJSONObject("data").getString("token");
        pointClient(true);
    }

    /** Points the app's network client at the stand-in as nobody signed in: the client sends no token (post still does). */
    public void signOut() {
        pointClient(false);
    }

    private void pointClient(boolean sendToken) {
        OkHttpConfig.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.Companion.getInstance().init(app);
        OkHttpConfig.Builder client = new OkHttpConfig.Builder(app).setAddInterceptor(new TokenInterceptor());
        if (sendToken) {
            client.setAddInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()));
        }
        CynoroNetClient.getInstance().init(app).config().clearAllApi()
                .setCallAdapterFactory(RxCallAdapters.create())
                .setConverterFactory(ScalarConverter.create(), GsonConverter.create(GsonProvider.getGson()))
                .setBaseUrl(cloud.url()).setOkClient(client.build());
    }
}
