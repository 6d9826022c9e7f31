package core;

import app.core.BasePresenter2;
import app.core.BaseView;

import cn.com.cynoro.arouter.callback.CountryInfo;

import java.util.List;

/** The country / region list the user picks the account's region from. */
public interface CountrySelectContract {

    interface View extends BaseView {
        void showCountryList(List<CountryInfo> countries);

        void showError(String message);
    }

    interface Presenter extends BasePresenter2<View> {
        void loadCountries();
    }
}
