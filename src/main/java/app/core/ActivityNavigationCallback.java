/*
 * Adapts ARouter's NavigationCallback to a RouterNavigationCallback: arrival calls onSuccess and a
 * lost route calls onFail, each with the postcard, while found and interrupted routes produce no
 * call. ArouterHelper uses it for request-code navigation from a FragmentActivity.
 */
package app.core;

import cn.com.cynoro.arouter.callback.RouterNavigationCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public final class ActivityNavigationCallback implements NavigationCallback {
    public final RouterNavigationCallback callback;

    public ActivityNavigationCallback(RouterNavigationCallback callback) {
        this.callback = callback;

    }


    @Override
    public void onArrival(Postcard postcard) {
        this.callback.onSuccess(postcard);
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
