/* Stand-in for Bugly (com.tencent.bugly): the registered fragment callbacks. */
package com.tencent.bugly.proguard;

import java.util.concurrent.CopyOnWriteArrayList;

public class Dispatcher {
    public static final class Holder {
        public static final Dispatcher INSTANCE = new Dispatcher();
    }

    public final CopyOnWriteArrayList<FragmentCallback> callbacks = new CopyOnWriteArrayList<>();

    public void register(FragmentCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unregister(FragmentCallback callback) {
        callbacks.remove(callback);
    }
}
