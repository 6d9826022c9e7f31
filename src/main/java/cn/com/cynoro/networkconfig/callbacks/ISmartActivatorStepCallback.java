/*
 * Three outcomes of an activation process: onResult for a numbered step with an optional
 * exception, onComplete with a possibly null binding state, and onFail with a required exception.
 */
package cn.com.cynoro.networkconfig.callbacks;

import cn.com.cynoro.sdk.common.bean.DeviceBindStateBean;
import cn.com.cynoro.sdk.common.exceptions.UAException;

import app.core.NonNull2;
import app.core.Nullable2;

/**
 * @ClassName: ISmartActivatorStepCallback
 * @Description: 激活步骤执行结果回调
 */
public interface ISmartActivatorStepCallback {
    void onResult(int step, @Nullable2 UAException exception);

    void onComplete(@Nullable2 DeviceBindStateBean binding);

    void onFail(@NonNull2 UAException exception);
}
