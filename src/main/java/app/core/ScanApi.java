package app.core;

import androidx.annotation.NonNull;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.ui.scan.entity.ScanDeviceInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** The cloud API of the scan page: the device that a scanned QR code names. */
public interface ScanApi {
    @POST("device/findByQrcode")
    @NonNull
    Observable<BaseResponse<ScanDeviceInfo>> findByQrcode(@Body @NonNull Map<String, Object> params);
}
