/*
 * Tells a caller whether an ARouter navigation succeeded or failed, handing over the ARouter
 * Postcard in both cases.
 */
package cn.com.cynoro.arouter.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface RouterNavigationCallback {
    void onSuccess(Postcard postcard);

    void onFail(Postcard postcard);
}
