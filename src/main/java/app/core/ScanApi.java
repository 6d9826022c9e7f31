package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.ui.scan.entity.ScanDeviceInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** The cloud API of the scan page: the device that a scanned QR code names. */
public interface ScanApi {
    @POST("device/findByQrcode")
    @th9
    Observable<BaseResponse<ScanDeviceInfo>> findByQrcode(@Body @th9 Map<String, Object> params);
}
