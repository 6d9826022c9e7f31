package app.login2;

import android.app.Activity;
import android.app.Application;

import cloud.CloudSession;
import cn.com.cynoro.arouter.callback.CountryInfo;
import core.CountrySelectContract;
import core.CountrySelectPresenter;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The country list of the sign-up pages, asked before anyone signs in, gives the countries the cloud stand-in
 * holds. (The page itself can't open here: the colours of its index bar are hidden strings, "" at run time.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryListTest {
    @Rule
    public final CloudSession session = new CloudSession();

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

    @Test
    public void theCountriesOfTheCloudAreListedWithoutSigningIn() throws Exception {
        session.post("country/addCountry", "{\"countryRegion\":\"Germany\",\"code\":\"DE\",\"nationCode\":\"49\"}");
        session.post("country/addCountry", "{\"countryRegion\":\"France\",\"code\":\"FR\",\"nationCode\":\"33\"}");
        // the page asks without a token: nobody is signed in yet
        session.signOut();

        Page page = new Page();
        CountrySelectPresenter presenter = new CountrySelectPresenter();
        presenter.attachView(page);
        presenter.loadCountries();
        CloudSession.await(() -> page.shown != null || page.error != null);
        List<String> names = new ArrayList<>();
        for (CountryInfo country : page.shown) {
            names.add(country.getCountryRegion() + " +" + country.getNationCode());
        }
        assertEquals(List.of("Germany +49", "France +33"), names);
    }
}
