package app.core;

import cn.com.cynoro.network.CynoroNetClient;

import cn.com.cynoro.tool.utils.SigRequestHandler;

public final class VerificationPresenter extends BasePresenter<VerificationContract.View> implements VerificationContract.Presenter {
    @Override
    public void fetchPublicKey(@NotNull2 String str) {
        NullChecks.checkNotNullParameter(str, ConfigDecoder.get("", ""));
        CynoroNetClient.createApi(ApiService.class).getPublicKey(str).compose(((VerificationContract.View) getView()).bindToLifecycle()).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new DeviceListObserver(this));
    }

    @Override
    public void verify(@NotNull2 String str, @NotNull2 String str2, @NotNull2 String str3) {
        NullChecks.checkNotNullParameter(str, ConfigDecoder.get("", ""));
        NullChecks.checkNotNullParameter(str2, ConfigDecoder.get("", ""));
        NullChecks.checkNotNullParameter(str3, ConfigDecoder.get("", ""));
        ApiService apiService = CynoroNetClient.createApi(ApiService.class);
        String lowerCase = StringOps.replaceDefault(str2, ConfigDecoder.get("", ""), "", false, 4, null).toLowerCase();
        NullChecks.checkNotNullExpressionValue(lowerCase, ConfigDecoder.get("", ""));
        apiService.verifyCode(str, lowerCase, str3).compose(((VerificationContract.View) getView()).bindToLifecycle()).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new ReplyStringObserver(this));
    }
}
