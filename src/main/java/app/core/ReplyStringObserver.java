/*
 * Observer that handles a string response for a VerificationPresenter. Errors reach the view as
 * toast text, and on success the response data goes to the view's onNextStep.
 */
package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

public final class ReplyStringObserver extends CustomCommonObserver<BaseResponse<String>> {
    public final VerificationPresenter presenter;

    public ReplyStringObserver(VerificationPresenter verificationPresenter) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = verificationPresenter;
    }

    @Override
    public void onError(String str) {
        this.presenter.getView().showToastText(str);
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {
        ResetDeviceContract.View view = this.presenter.getView();
        // This default means onNextStep always gets a non-null string, even when the response or
        // its data is null.
        String str = "";
        if (baseResponse != null) {
            String data = baseResponse.getData();
            if (data != null) {
                str = data;
            }
        }
        view.onNextStep(str);
    }
}
