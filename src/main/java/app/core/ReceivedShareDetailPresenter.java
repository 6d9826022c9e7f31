/*
 * Sends a share group's id and new remark to modifyShareRemarks after showing a loading state,
 * then reports the outcome to the view. On success the view shows the saved remark; otherwise it
 * shows the server's message or the error text.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

/** Saves the remark of a received share group. */
public final class ReceivedShareDetailPresenter extends BasePresenter<ReceivedShareDetailContract.View> implements ReceivedShareDetailContract.Presenter {

    @Override
    public void saveRemark(String id, String remarks) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("remarks", remarks);
        // A view must be attached when this is called, since getView() is used here without the
        // isViewAttached check that the callbacks make.
        getView().showLoading();
        CynoroNetClient.createApi(DeviceApi.class)
                .modifyShareRemarks(params)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(true, true) {
                    @Override
                    public void onError(String errorMsg) {
                        // The answer can arrive after the screen has gone, so each callback
                        // touches the view only while it is still attached.
                        if (isViewAttached()) {
                            getView().showMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only a non-null response with a success code counts as saved. The view
                        // then gets the remark that was passed in, not one read from the response.
                        if (response != null && BaseResponse.Companion.isSuccess(response.getCode())) {
                            getView().updateRemarks(remarks);
                        } else {
                            // A null response leads to showMessage(null).
                            getView().showMessage(response != null ? response.getMessage() : null);
                        }
                    }
                });
    }
}
