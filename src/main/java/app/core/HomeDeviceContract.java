/*
 * Contract between a home-device presenter and its view. The Presenter declares requests to create
 * a home, scan, add, bind, poll, query, move, rename and unbind devices. The View receives the
 * outcomes through callbacks. Every View callback has an empty default body, so a view overrides
 * only what it needs. Two Presenter methods take a Continuation and return Object, the compiled
 * form of a Kotlin suspend function.
 */
package app.core;

import kotlin.coroutines.Continuation;
import raltetia.DeviceSummary2;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.RoomInfo;

import java.util.List;

public interface HomeDeviceContract {

    /**
     * Binds BasePresenter2's type parameter to this contract's View.
     */
    interface Presenter extends BasePresenter2<View> {

        void createHome(@NonNull String homeName, @NonNull String roomName, @NonNull String token);

        void setScanning(boolean start);

        /**
         * This add path keys on a nonce and a device URL, while addDevice and bindDevice take a
         * product key and device name instead.
         */
        void addDeviceByNonce(@NonNull String homeId,
                              @NonNull String nonce,
                              @NonNull String token,
                              @NonNull String deviceUrl,
                              @NonNull String roomId);

        void addDevice(@NonNull String homeId,
                        @NonNull String deviceHashId,
                        @NonNull String token,
                        @NonNull String nickName,
                        @NonNull String roomId,
                        @NonNull String productKey,
                        @NonNull String deviceName);

        void bindDevice(@NonNull String homeId,
                           @NonNull String token,
                           @NonNull String productKey,
                           @NonNull String deviceName,
                           @NonNull String nickName,
                           @NonNull String roomId);

        void startPolling(@NonNull String productId,
                           @NonNull String deviceId,
                           @NonNull String nickName,
                           @NonNull String roomId);

        void queryDeviceActive(@NonNull String deviceId);

        void addDeviceByBlueSign(@NonNull String productKey, @NonNull String deviceName, @NonNull String localToken, @NonNull String driverVersion);


        void queryDeviceId(@NonNull String productKey, @NonNull String deviceName, @NonNull String localToken);

        /**
         * productKey, deviceName and startType must be non-null, while the three Wi-Fi arguments
         * may be null.
         */
        void startAddDevice(@NonNull String productKey, @NonNull String deviceName, @NonNull String startType, @Nullable String wifiSsid, @Nullable String wifiPassword, @Nullable String wifiBssidMac);


        /**
         * Suspend shape: the Boolean answer goes to the continuation, and the returned Object is
         * either the direct result or Kotlin's coroutine suspension marker.
         */
        @Nullable
        Object isDeviceOnline(@NonNull String productKey , @NonNull  String deviceId ,@NonNull String homeId, @NonNull Continuation<? super Boolean> continuation);

        void unbindDevice(@NonNull String homeId, @NonNull String deviceId);

        void setDeviceRoom(@NonNull String deviceId, @NonNull String familyId, @NonNull String roomName, @NonNull String roomId);

        /**
         * Same suspend shape, resuming with a HomeDevice; deviceIdOwner may be null, but device
         * may not.
         */
        @Nullable
        Object setDeviceName(@NonNull HomeDevice device, @Nullable String deviceIdOwner, @NonNull Continuation<? super HomeDevice> continuation);
    }

    /**
     * Since every callback defaults to a no-op, a callback the view forgets to override drops that
     * event silently instead of failing.
     */
    interface View extends BaseView {
        default void showRooms(@NonNull List<RoomInfo> roomList) {
        }
        default void createNonceResult(@Nullable String nonce) {
        }
        default void onAddDeviceSuccess(@Nullable HomeDevice deviceInfo) {
        }
        /**
         * Here both errorCode and message are non-null, whereas onAddDeviceSuccess may receive a
         * null device.
         */
        default void onAddDeviceFailed(@NonNull String errorCode, @NonNull String message) {
        }

        default void onScanResult(@Nullable String result) {

        }

        /**
         * Success always gets a DeviceSummary2, but onDeviceActiveStateFailed below may receive
         * null.
         */
        default void onDeviceActiveStateSuccess(@NonNull DeviceSummary2 deviceSummary2) {

        }
        default void onDeviceActiveStateFailed(@Nullable DeviceSummary2 deviceSummary2) {
        }

        /**
         * Nullability differs among error callbacks: onQueryError, onRequestError and
         * onDeviceError get non-null text, while onEnableError, onNonceError and
         * onQueryDeviceActiveStateError may get null.
         */
        default void onQueryError(@NonNull String message) {

        }

        default void onRequestError(@NonNull String message) {

        }

        default void onEnableError(@Nullable String message) {

        }

        default void onNonceError(@Nullable String message) {

        }

        default void showLoading3() {

        }

        default void queryDeviceIdResult(@Nullable String deviceId) {

        }

        default void scanAddDeviceSuccess(@Nullable HomeDevice device) {

        }

        default void scanAddDeviceQuery(@NonNull String deviceId) {

        }

        default void scanAddDeviceFailed() {

        }

        default void onQueryDeviceActiveStateError(@Nullable String message) {

        }

        default void onDeviceError(@NonNull String message) {

        }

        default void onDeviceRoomSet() {
        }

        /**
         * Takes a raw List that may be null, so element types are unchecked and the view must
         * handle null.
         */
        default void onListResult(@Nullable List list) {
        }

        default void onRequestFinished() {
        }

        /**
         * This and the four message callbacks after it all accept a nullable String.
         */
        default void onMessageResult(@Nullable String message) {
        }

        default void onStatusMessage(@Nullable String message) {
        }

        default void onTipMessage(@Nullable String message) {
        }

        default void onResultMessage(@Nullable String message) {
        }

        default void onNoticeMessage(@Nullable String message) {
        }
    }
}
