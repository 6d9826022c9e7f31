package cn.com.cynoro.arouter.service;

import cn.com.cynoro.arouter.bean.DeviceModelAndVendorBean;
import cn.com.cynoro.arouter.bean.HomeDevice;

import kotlin.coroutines.Continuation;
import app.core.th9;
import app.core.uj9;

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

    @uj9
    HomeDevice getCurrentDevice();

    @uj9
    Object checkUpgradeVersion(@th9 String deviceId, @th9 String version, @th9 String userId, @th9 Continuation<? super Boolean> continuation);


    @uj9
    Object startBatchUpgrade(@th9 HomeDevice homeDevice, @th9 List<HomeDevice> deviceList, @th9 Continuation<? super Boolean> continuation);


    /**
     * The result is a Pair of an Integer and a DeviceModelAndVendorBean.
     */
    @uj9
    Object queryDeviceModel(int currentDevice, int base, @th9 Continuation<? super Pair<Integer, DeviceModelAndVendorBean>> continuation);

    @uj9
    Object queryDevicesByHome(@th9 String currentHomeId, @th9 Continuation<? super List<HomeDevice>> continuation);

}
