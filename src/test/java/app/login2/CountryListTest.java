package app.login2;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.core.GsonConverter;
import app.core.GsonProvider;
import app.core.RxCallAdapters;
import app.core.ScalarConverter;
import app.core.TokenInterceptor;
import cloud.CloudServer;
import cn.com.cynoro.arouter.callback.CountryInfo;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.config.OkHttpConfig;
import core.CountrySelectContract;
import core.CountrySelectPresenter;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * The country list of the sign-up pages, asked before anyone signs in, gives the countries the cloud stand-in
 * holds. (The page itself can't open here: the colours of its index bar are hidden strings, "" at run time.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryListTest {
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

    /** The page's side: keeps the list it is shown. */
    private static final class Page implements CountrySelectContract.View {
        List<CountryInfo> shown;
        String error;

        @Override
        public void showCountryList(List<CountryInfo> countries) {
            shown = countries;
        }

        @Override
        public void showError(String message) {
            error = message;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public Activity getActivity() {
            return null;
        }

        @Override
        public <T> LifecycleTransformer<T> bindLifecycle() {
            return RxLifecycle.bind(Observable.never());
        }
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void theCountriesOfTheCloudAreListedWithoutSigningIn() throws Exception {
        cloud.start();
        String token = new JSONObject(post("user/register", "{\"mobile\":\"100\",\"password\":\"pw\"}", null))
                .getJSONObject("data").getString("token");
        post("country/addCountry", "{\"countryRegion\":\"Germany\",\"code\":\"DE\",\"nationCode\":\"49\"}", token);
        post("country/addCountry", "{\"countryRegion\":\"France\",\"code\":\"FR\",\"nationCode\":\"33\"}", token);
        // the page asks without a token: nobody is signed in yet
        OkHttpConfig.reset();
        Application app = RuntimeEnvironment.getApplication();
        CynoroNetClient.getInstance().init(app).config().clearAllApi()
                .setCallAdapterFactory(RxCallAdapters.create())
                .setConverterFactory(ScalarConverter.create(), GsonConverter.create(GsonProvider.getGson()))
                .setBaseUrl(cloud.url())
                .setOkClient(new OkHttpConfig.Builder(app).setAddInterceptor(new TokenInterceptor()).build());

        Page page = new Page();
        CountrySelectPresenter presenter = new CountrySelectPresenter();
        presenter.attachView(page);
        presenter.loadCountries();
        for (int i = 0; i < 100 && page.shown == null && page.error == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (CountryInfo country : page.shown) {
            names.add(country.getCountryRegion() + " +" + country.getNationCode());
        }
        assertEquals(List.of("Germany +49", "France +33"), names);
    }
}
