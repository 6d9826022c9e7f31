/*
 * Declares the home module's service on top of ICynoRoService: binding, deleting and tracking
 * devices, selecting and refreshing homes, a map of devices, Matter QR lookups and download-state
 * updates. Some results arrive through a ResultContinuation rather than the return value. Two
 * default methods have fixed behaviour: one sends a Matter switch command through
 * MatterClusterOpsKt, and the other redraws the list by calling refreshHomeList. The nested
 * HomeServiceDefaultsKt class holds static helpers that fill in defaulted arguments before calling
 * the service, or return an empty result.
 */
package cn.com.cynoro.arouter.service;

import android.content.Context;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.arouter.callback.DownloadStateInfo;
import cn.com.cynoro.arouter.callback.GetMatterDeviceQRDetailsCallback;
import cn.com.cynoro.chip.chiptool.MatterClusterOpsKt;

import app.core.ResultContinuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 主页SDK的对外接口
 */
public interface IHomeService extends ICynoRoService{
    /**
     * Home module service; it also inherits every ICynoRoService method, none of which has a
     * body.
     */
    void bindDevice(@NonNull HomeDevice device);

    void deleteDevice(@NonNull HomeDevice device);


    void setDeviceOnline(@NonNull HomeDevice device, boolean online);

    void jumpDevicePage(@NonNull HomeDevice device, @Nullable PushInfo pushInfo);

    void refreshHomeList();
    void reloadHomeData();

    void clearCache();


    void deleteHome(@NonNull String currentHomeId);

    @NonNull
    HashMap<String, List<HomeDevice>> getDeviceMap();

    void setCurrentHomeId(@Nullable String id);

    void selectHome(@NonNull String homeId);

    void updateDeviceState(long timestamp, boolean success, int errorCode);

    /**
     * The QR details come back through the callback, not a return value: onSuccess carries
     * deviceSn and url, and onError carries a possibly null message.
     */
    void getMatterDeviceQrDetails(@NonNull Context context,@NonNull MatterExtBluetoothDevice device, @NonNull GetMatterDeviceQRDetailsCallback cb);


    @NonNull
    List<String> getDeviceIds();

    void onDownloadState(@NonNull DownloadStateInfo state);

    void onDeviceRemoved(@NonNull HomeDevice device, int base);

    @Nullable
    Object requestHomeName(@NonNull String currentHomeId, @NonNull ResultContinuation<? super String> continuation);

    void setRefreshing(boolean refreshing);

    void notifyStateChanged(boolean refreshing, @NonNull String message, int base, int base2, int type);

    /** Switches an endpoint of a Matter device on or off. */
    default void sendSwitchCommand(long mtDeviceId, boolean powerState, int endPoint) {
        // Passes the device id, power state and endpoint unchanged to MatterClusterOpsKt, and does
        // not touch the home list.
        MatterClusterOpsKt.sendSwitchCommand(mtDeviceId, powerState, endPoint);
    }

    /** A device page changed a switch state that the home list shows: the list is drawn again. */
    default void refreshDeviceSwitchState(long mtDeviceId, boolean powerState, int endPoint) {
        // Ignores all three arguments and calls refreshHomeList, so the implementation's
        // refreshHomeList decides what is actually reloaded.
        refreshHomeList();
    }

    /**
     * Describe:接口默认实现
     */
    public final class HomeServiceDefaultsKt {

        //接口默认实现接口
        @NonNull
        public static List<String> getDefaultHomeIds(@NonNull  IHomeService iHomeService) {
            // Ignores the service and returns Kotlin's empty read-only list.
            return CollectionsKt.emptyList();
        }

        /**
         * A non-null marker throws before any call. Bit 2 of mask swaps pushInfo for null: mask 2
         * calls jumpDevicePage(homeDevice, null), while mask 0 passes pushInfo through.
         */
        public static void jumpDevicePageDefaults(IHomeService iHomeService, HomeDevice homeDevice, PushInfo pushInfo, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: jumpDevicePage");
            }
            iHomeService.jumpDevicePage(homeDevice, (mask & 2) != 0 ? null : pushInfo);
        }
        /**
         * selectHomeDefault, reloadDefault and clearDefault have empty bodies and leave the
         * service untouched.
         */
        public static void selectHomeDefault(@NonNull IHomeService iHomeService, @Nullable String id) {
        }

        public static void onDeviceRemovedDefaults(IHomeService iHomeService, HomeDevice homeDevice, int base, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onDeviceRemoved");
            }
            // With bit 2 of mask set, base is replaced by 0, so mask 2 with base 5 calls
            // onDeviceRemoved(homeDevice, 0); a non-null marker throws first.
            iHomeService.onDeviceRemoved(homeDevice, (mask & 2) != 0 ? 0 : base);
        }

        public static void reloadDefault(@NonNull IHomeService iHomeService) {
        }

        public static void clearDefault(@NonNull IHomeService iHomeService) {
        }
    }

}
