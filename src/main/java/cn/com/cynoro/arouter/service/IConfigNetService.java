package cn.com.cynoro.arouter.service;

import android.content.Context;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ListByIdentifierBean;

import app.core.d94;
import app.core.th9;
import app.core.uj9;

import java.util.List;

/**
 * 配网SDK的对外接口
 */
public interface IConfigNetService extends ICynoRoService{

    /**
     * Network configuration service reached through ARouter; it inherits init and the shared
     * module methods of ICynoRoService, so implementations supply those too.
     */
    void reset();

    void updateNetState(long timestamp,boolean success);

    @uj9
    Object requestConfigToken(@th9 String deviceId, @th9 d94<? super String> continuation);

    void startConfigForDevice(@th9 HomeDevice device);

    void cancelConfig(@th9 String reason);

    /** Starts the configuration of the device a scanned product QR code names (the ScanResultInfo as JSON). */
    void bindScannedDevice(@th9 String json);

    @uj9
    Object checkConfigStatus(@th9 String token,
                             @th9 List<String> macs,
                             @th9 d94<? super Boolean> continuation);

    void notifyConfigResult(boolean success, @th9 String deviceId, int code, int total, int retryCount);

    @uj9
    Object queryDeviceList(@th9 Context context, @th9 d94<? super List<ListByIdentifierBean>> cb);

}
