/*
 * Fetches the country list through UserApi and hands it to the attached view. A success response
 * goes to showCountryList, while a network error or a failed response code goes to showError. The
 * request is bound to the view's lifecycle, so loadCountries needs an attached view when it is
 * called.
 */
package core;

import app.core.BasePresenter;
import app.core.UserApi;

import cn.com.cynoro.arouter.callback.CountryInfo;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import java.util.List;

/** Loads the countries / regions an account can be registered in. */
public final class CountrySelectPresenter extends BasePresenter<CountrySelectContract.View> implements CountrySelectContract.Presenter {

    @Override
    public void loadCountries() {
        CynoroNetClient.createApi(UserApi.class)
                .getCountryList()
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<List<CountryInfo>>>(true, true) {
                    @Override
                    public void onError(String errorMsg) {
                        // A view detached before the reply arrives gets nothing, and a null error
                        // text becomes "".
                        if (isViewAttached()) {
                            getView().showError(errorMsg != null ? errorMsg : "");
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CountryInfo>> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null response, or a code that BaseResponse does not accept, is shown
                        // as an error with its message, or "" when it has none.
                        if (response == null || !BaseResponse.Companion.isSuccess(response.getCode())) {
                            getView().showError(response != null && response.getMessage() != null ? response.getMessage() : "");
                            return;
                        }
                        // The data is passed on unchecked.
                        getView().showCountryList(response.getData());
                    }
                });
    }
}
