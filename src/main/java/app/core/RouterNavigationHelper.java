/*
 * Static pair of hooks, onFound and onLost, each receiving a router navigation callback and its
 * routing Postcard.
 */
package app.core;

import cn.com.cynoro.arouter.callback.RouterNavigationCallback;

import com.alibaba.android.arouter.facade.Postcard;

public final class RouterNavigationHelper {
    public static void onFound(RouterNavigationCallback callback, Postcard postcard) {
    }

    public static void onLost(RouterNavigationCallback callback, Postcard postcard) {
    }
}
