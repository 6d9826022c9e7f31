/*
 * Presenter that sends a login request and routes the reply to its view through SubmitObserver.
 */
package app.core;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.utils.SigRequestHandler;

public final class SubmitPresenter extends BasePresenter<AllFoundDevicesContract.ViewApi> implements AllFoundDevicesContract.PresenterApi {

    @Override
    public void submit(@NotNull String account, @NotNull String password, @NotNull String captcha) {

        // The password has each occurrence of a decoded string removed and is lowercased before
        // sending. The request is bound to the view's lifecycle, then passed through
        // SigRequestHandler's default transformer.
        CynoroNetClient.createApi(ApiService.class)
                .login(account, password.replace(EncodedStrings.decode("", ""), "").toLowerCase(), captcha)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new SubmitObserver(this));
    }
}
