package app.core;

import raltetia.NetworkConfigGroup;

import java.util.List;

/** The reset-device tips screen and its presenter: network-config ways of a product, then the device check. */
public interface ResetDeviceContract {

    interface View extends BaseView {
        void showToastText(@Nullable2 String errMsg);

        void showErrorToast(@Nullable2 String msg);

        void onNextStep(@NonNull2 String productId);

        void onConfigsLoaded(@Nullable2 List<NetworkConfigGroup> data);
    }

    interface Presenter extends BasePresenter2<View> {
        void loadConfigs(@NonNull2 String productId);

        void verifyDevice(@NonNull2 String familyId, @NonNull2 String code, @NonNull2 String productId);
    }
}
