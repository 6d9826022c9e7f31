/* Stand-in for Bugly (com.tencent.bugly): what monitors share; holds weakly the objects that should soon be garbage collected. */
package com.tencent.bugly.proguard;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PluginContext {
    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<WeakReference<Object>> watched = ConcurrentHashMap.newKeySet();

    /** Objects still held here long after this call are leaking; collected ones are dropped. */
    public void watchObject(Object object, String tag) {
        Object collected;
        while ((collected = queue.poll()) != null) {
            watched.remove(collected);
        }
        watched.add(new WeakReference<>(object, queue));
    }
}
