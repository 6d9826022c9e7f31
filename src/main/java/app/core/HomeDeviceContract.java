package app.core;

import kotlin.coroutines.Continuation;
import raltetia.DeviceSummary2;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.RoomInfo;

import java.util.List;

public interface HomeDeviceContract {

    interface Presenter extends BasePresenter2<View> {

        void createHome(@NonNull String homeName, @NonNull String roomName, @NonNull String token);

        void setScanning(boolean start);

        void addDeviceByNonce(@NonNull String homeId,
                              @NonNull String nonce,
                              @NonNull String token,
                              @NonNull String deviceUrl,
                              @NonNull String roomId);

        void bindDevice(@NonNull String homeId,
                        @NonNull String deviceHashId,
                        @NonNull String token,
                        @NonNull String nickName,
                        @NonNull String roomId,
                        @NonNull String productKey,
                        @NonNull String deviceName);

        void scanAddDevice(@NonNull String homeId,
                           @NonNull String token,
                           @NonNull String productKey,
                           @NonNull String deviceName,
                           @NonNull String nickName,
                           @NonNull String roomId);

        void connectDevice(@NonNull String productId,
                           @NonNull String deviceId,
                           @NonNull String nickName,
                           @NonNull String roomId);

        void queryDeviceActive(@NonNull String deviceId);

        void initDevice(@NonNull String productKey, @NonNull String deviceName, @NonNull String localToken, @NonNull String driverVersion);


        void queryDeviceId(@NonNull String productKey, @NonNull String deviceName, @NonNull String localToken);

        void startAddDevice(@NonNull String productKey, @NonNull String deviceName, @NonNull String startType, @Nullable String wifiSsid, @Nullable String wifiPassword, @Nullable String wifiBssidMac);


        @Nullable
        Object isDeviceOnline(@NonNull String productKey , @NonNull  String deviceId ,@NonNull String homeId, @NonNull Continuation<? super Boolean> continuation);

        void unbindDevice(@NonNull String homeId, @NonNull String deviceId);

        @Nullable
        Object setDeviceName(@NonNull HomeDevice device, @Nullable String deviceIdOwner, @NonNull Continuation<? super HomeDevice> continuation);
    }

    interface View extends BaseView {
        void showRooms(@NonNull List<RoomInfo> roomList);
        void createNonceResult(@Nullable String nonce);
        void onAddDeviceSuccess(@Nullable HomeDevice deviceInfo);
        void onAddDeviceFailed(@NonNull String errorCode, @NonNull String message);

        void onScanResult(@Nullable String result);

        void onDeviceActiveStateSuccess(@NonNull DeviceSummary2 deviceSummary2);
        void onDeviceActiveStateFailed(@Nullable DeviceSummary2 deviceSummary2);

        void onQueryError(@NonNull String message);

        void onRequestError(@NonNull String message);

        void onEnableError(@Nullable String message);

        void onNonceError(@Nullable String message);

        void showLoading3();

        void queryDeviceIdResult(@Nullable String deviceId);

        void scanAddDeviceSuccess(@Nullable HomeDevice device);

        void scanAddDeviceQuery(@NonNull String deviceId);

        void scanAddDeviceFailed();

        void onQueryDeviceActiveStateError(@Nullable String message);

        void onDeviceError(@NonNull String message);
    }
}
