package core;

import java.util.List;

import app.core.BasePresenter2;
import app.core.BaseView;
import lordero.ProductInstruction;

/** The product description screen: the presenter loads a product's instructions, the view lists them. */
public interface ProductDescContract {
    interface View extends BaseView {
        void showItems(List<ProductInstruction> data);
    }

    interface Presenter extends BasePresenter2<View> {
        void loadDescription(String productId);
    }
}
