package cn.com.cynoro.arouter.service;

import android.content.Context;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ListByIdentifierBean;

import app.core.ResultContinuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

    @Nullable
    Object requestConfigToken(@NonNull String deviceId, @NonNull ResultContinuation<? super String> continuation);

    void startConfigForDevice(@NonNull HomeDevice device);

    void cancelConfig(@NonNull String reason);

    /** Starts the configuration of the device a scanned product QR code names (the ScanResultInfo as JSON). */
    void bindScannedDevice(@NonNull String json);

    @Nullable
    Object checkConfigStatus(@NonNull String token,
                             @NonNull List<String> macs,
                             @NonNull ResultContinuation<? super Boolean> continuation);

    void notifyConfigResult(boolean success, @NonNull String deviceId, int code, int total, int retryCount);

    @Nullable
    Object queryDeviceList(@NonNull Context context, @NonNull ResultContinuation<? super List<ListByIdentifierBean>> cb);

}
