/*
 * Declares the upgrade module's service on top of ICynoRoService: setting upgrade progress,
 * cancelling, reading the current device, and four lookups whose results go to a Kotlin
 * Continuation. Those four follow the suspend-function calling shape, taking a Continuation and
 * returning a nullable Object.
 */
package cn.com.cynoro.arouter.service;

import cn.com.cynoro.arouter.bean.DeviceModelAndVendorBean;
import cn.com.cynoro.arouter.bean.HomeDevice;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Pair;

/**
 * app对外提供的升级SDK接口
 */
public interface IOtaService extends ICynoRoService {

    /**
     * Upgrade module service; apart from the shared ICynoRoService methods, it declares only
     * these seven.
     */
    void setUpgradeProgress(long cmd, boolean b);

    void cancelUpgrade();

    @Nullable
    HomeDevice getCurrentDevice();

    @Nullable
    Object checkUpgradeVersion(@NonNull String deviceId, @NonNull String version, @NonNull String userId, @NonNull Continuation<? super Boolean> continuation);


    @Nullable
    Object startBatchUpgrade(@NonNull HomeDevice homeDevice, @NonNull List<HomeDevice> deviceList, @NonNull Continuation<? super Boolean> continuation);


    /**
     * The result is a Pair whose first item is an Integer and whose second is a
     * DeviceModelAndVendorBean.
     */
    @Nullable
    Object queryDeviceModel(int currentDevice, int base, @NonNull Continuation<? super Pair<Integer, DeviceModelAndVendorBean>> continuation);

    /**
     * The devices of the given home are delivered through the continuation as a list.
     */
    @Nullable
    Object queryDevicesByHome(@NonNull String currentHomeId, @NonNull Continuation<? super List<HomeDevice>> continuation);

}
