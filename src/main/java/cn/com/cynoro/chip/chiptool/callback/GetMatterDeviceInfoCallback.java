/*
 * Delivers fetched device info as an id and a MatterDeviceBean, or an optional error message.
 */
package cn.com.cynoro.chip.chiptool.callback;

import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;

import app.core.NonNull2;
import app.core.Nullable2;

public interface GetMatterDeviceInfoCallback {
    void onSuccess(@NonNull2 String urId,@NonNull2 MatterDeviceBean dataBean);

    void onError(@Nullable2 String errorMsg);
}
