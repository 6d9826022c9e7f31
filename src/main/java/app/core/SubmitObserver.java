/*
 * Receives the login reply. On success it passes the returned string to the view's onDeviceBound,
 * and on error it passes the message to onConnectFailed.
 */
package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

public final class SubmitObserver extends CustomCommonObserver<BaseResponse<String>> {

    public final SubmitPresenter presenter;

    public SubmitObserver(SubmitPresenter presenter) {
        super(true, true);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(BaseResponse<String> t) {
        // A null response or null data becomes an empty string, so the view never receives null.
        String token = null;
        if (t != null) {
            token = t.getData();
        }
        if (token == null) {
            token = "";
        }
        presenter.getView().onDeviceBound(token);
    }


    @Override
    public void onError(String msg) {
        presenter.getView().onConnectFailed(msg);
    }
}
