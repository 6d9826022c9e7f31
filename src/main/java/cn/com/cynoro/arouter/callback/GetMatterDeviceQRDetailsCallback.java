package cn.com.cynoro.arouter.callback;

import app.core.th9;
import app.core.uj9;

/**
 * Receives the outcome of IHomeService.getMatterDeviceQrDetails: device serial and link, or an
 * error.
 */
public interface GetMatterDeviceQRDetailsCallback {
    // 这个接口中的方法都没有方法体，子类必须实现
    void onSuccess(@th9 String deviceSn, @th9 String url);
    void onError(@uj9 String error);
}
