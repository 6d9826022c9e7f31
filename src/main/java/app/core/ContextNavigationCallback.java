/*
 * Adapts ARouter's NavigationCallback to a RouterNavigationCallback: arrival calls onSuccess and a
 * lost route calls onFail, each with the postcard, while found and interrupted routes produce no
 * call. ArouterHelper uses it for context-based navigation.
 */
package app.core;

import cn.com.cynoro.arouter.callback.RouterNavigationCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public final class ContextNavigationCallback implements NavigationCallback {
    public final RouterNavigationCallback callback;

    public ContextNavigationCallback(RouterNavigationCallback callback) {
        this.callback = callback;

    }


    @Override
    public void onArrival(Postcard postcard) {
        callback.onSuccess(postcard);
    }


    @Override
    public void onFound(Postcard postcard) {
    }


    @Override
    public void onInterrupt(Postcard postcard) {
    }


    @Override
    public void onLost(Postcard postcard) {
        callback.onFail(postcard);
    }
}
