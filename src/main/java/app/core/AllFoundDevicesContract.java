package app.core;

/** The found-devices list of adding a device: the chosen device is checked against the family, then bound. */
public interface AllFoundDevicesContract {

    interface ViewApi extends BaseView {
        void onConnectFailed(@Nullable2 String result);

        void onDeviceBound(@NonNull2 String deviceId);
    }

    interface PresenterApi extends BasePresenter2<ViewApi> {
        void submit(@NonNull2 String familyId, @NonNull2 String code, @NonNull2 String productId);
    }
}
