/*
 * Bridges a network observer to a Kotlin coroutine: when the device model and vendor request ends,
 * it resumes the waiting continuation with a pair of response code and data. Both callbacks resume
 * with a pair, and errors use code -1 with null data instead of an exception.
 */
package app.core;

import cn.com.cynoro.arouter.bean.DeviceModelAndVendorBean;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class DeviceModelCallback extends CommonObserver<BaseResponse<DeviceModelAndVendorBean>> {

    public final Continuation<Pair<Integer, DeviceModelAndVendorBean>> continuation;

    public DeviceModelCallback(Continuation<? super Pair<Integer, DeviceModelAndVendorBean>> continuation) {
        // Unchecked cast that narrows the wildcard type so resumeWith can take the pair.
        this.continuation = (Continuation<Pair<Integer, DeviceModelAndVendorBean>>) continuation;
    }

    @Override
    public void onSuccess(BaseResponse<DeviceModelAndVendorBean> baseResponse) {
        Continuation<Pair<Integer, DeviceModelAndVendorBean>> target = this.continuation;
        Integer code = baseResponse != null ? Integer.valueOf(baseResponse.getCode()) : null;
        // A null response maps to code -1, the same code the error path uses.
        if (code == null) {
            code = -1;
        }
        target.resumeWith((Object) (new Pair(code, baseResponse == null ? null : baseResponse.getData())));
    }

    @Override
    public void onError(String errorMsg) {
        String tag = HomeDeviceRepository.getTag();
        ULog.d(tag, "errorMsg\uff1a" + errorMsg);
        Continuation<Pair<Integer, DeviceModelAndVendorBean>> target = this.continuation;
        Pair pair = new Pair(-1, null);
        Result.Companion companion = Result.Companion;
        target.resumeWith((Object) (pair));
    }
}
