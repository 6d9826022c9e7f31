package core;

import java.util.List;

import app.core.BasePresenter;
import app.core.DeviceApi;
import app.core.OtaPaths;
import app.core.ServiceHub;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import lordero.ProductInstruction;

/** Loads a product's instructions, in the app's language, from the cloud and hands them to the view. */
public final class ProductDescPresenter extends BasePresenter<ProductDescContract.View> implements ProductDescContract.Presenter {
    @Override
    public void loadDescription(String productId) {
        ICynoRoService service = (ICynoRoService) ServiceHub.Companion.getInstance()
                .navigateToObject(AppHolder.Companion.getAppContext(), OtaPaths.decode("", ""));
        String language = service != null ? service.getLanguageCode() : "";
        CynoroNetClient.createApi(DeviceApi.class).listInstructionDetails(productId, language)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<List<ProductInstruction>>>(true, true) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProductInstruction>> response) {
                        getView().showItems(response.getData());
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }
}
