/*
 * Single-method callback for the result of initialisation; onResult receives a UAException or
 * null.
 */
package cn.com.cynoro.sdk.common.callback;

import cn.com.cynoro.sdk.common.exceptions.UAException;

import app.core.Nullable2;

public interface ISmartInitCallback {
    /**
     * 初始化结果返回
     * @param exception 异常信息
     */
    void onResult(@Nullable2 UAException exception);

}
