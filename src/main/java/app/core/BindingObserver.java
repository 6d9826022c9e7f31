/*
 * Receives the result of the user-info request started by VoiceAuthPresenter.fetchUserInfo and
 * passes it to that presenter's view: a failure message goes to showError, and a success hands the
 * response code to showResult.
 */
package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import kotlin.jvm.internal.Intrinsics;

public final class BindingObserver extends CustomCommonObserver<BaseResponse<Object>> {

    public final VoiceAuthPresenter outer;

    public BindingObserver(VoiceAuthPresenter presenter) {
        super(Boolean.TRUE, null, 2, null);
        outer = presenter;
    }

    @Override
    public void onError(String message) {
        outer.getView().showError(message);
    }

    @Override
    public void onSuccess(BaseResponse<Object> baseResponse) {
        AuthContract.View2 view = outer.getView();
        Integer responseCode = baseResponse != null ? baseResponse.getCode() : null;
        // A null response, or a null code, throws here, so showResult only ever gets a real code.
        Intrinsics.checkNotNull(responseCode);
        view.showResult(responseCode);
    }
}
