/*
 * Presenter that sends two ApiService requests and passes the replies to the ResetDeviceContract
 * view. loadConfigs hands the getPublicKey result to a DeviceListObserver, which calls
 * onConfigsLoaded. verifyDevice hands the verifyCode result to a ReplyStringObserver, which calls
 * onNextStep.
 */
package app.core;

import cn.com.cynoro.network.CynoroNetClient;

import cn.com.cynoro.tool.utils.SigRequestHandler;

public final class VerificationPresenter extends BasePresenter<ResetDeviceContract.View> implements ResetDeviceContract.Presenter {
    @Override
    public void loadConfigs(@NotNull2 String str) {
        NullChecks.checkNotNullParameter(str, ConfigDecoder.get("", ""));
        // The chain binds to the view lifecycle first, then applies SigRequestHandler's default
        // transformer, then subscribes.
        CynoroNetClient.createApi(ApiService.class).getPublicKey(str).compose(getView().bindLifecycle()).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new DeviceListObserver(this));
    }

    @Override
    public void verifyDevice(@NotNull2 String str, @NotNull2 String str2, @NotNull2 String str3) {
        NullChecks.checkNotNullParameter(str, ConfigDecoder.get("", ""));
        NullChecks.checkNotNullParameter(str2, ConfigDecoder.get("", ""));
        NullChecks.checkNotNullParameter(str3, ConfigDecoder.get("", ""));
        ApiService apiService = CynoroNetClient.createApi(ApiService.class);
        // Every occurrence of a decoded substring is removed from the second argument, which is
        // then lowercased in the default locale before sending.
        String lowerCase = str2.replace(ConfigDecoder.get("", ""), "").toLowerCase();
        NullChecks.checkNotNullExpressionValue(lowerCase, ConfigDecoder.get("", ""));
        apiService.verifyCode(str, lowerCase, str3).compose(getView().bindLifecycle()).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new ReplyStringObserver(this));
    }
}
