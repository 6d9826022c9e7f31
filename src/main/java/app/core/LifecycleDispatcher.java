/*
 * Fans start, stop and destroy callbacks out to a set of Target listeners backed by a WeakHashMap.
 * A target stays registered only while something else holds a strong reference to it, and it drops
 * out of the set after being collected.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 生命周期事件的分发器, 把 start/stop/destroy 转发给所有已注册的 {@link Target}。
 */
public final class LifecycleDispatcher implements LifecycleListener {

    // 以弱引用方式持有监听器
    public final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    /** 清空注册的监听器 */
    public void clear() {
        listeners.clear();
    }

    /** 添加新的监听器 */
    public void add(@NonNull Target<?> target) {
        // Adding a target that is already present (by equals and hashCode) leaves a single entry,
        // so that target is notified once per event.
        listeners.add(target);
    }

    /** 获取监听器列表 */
    @NonNull
    public List<Target<?>> getListeners() {
        return CollectionUtils.toList(listeners);
    }

    /** 移除指定的监听器 */
    public void remove(@NonNull Target<?> target) {
        listeners.remove(target);
    }

    @Override
    public void onDestroy() {
        // 遍历集合的拷贝
        for (Target<?> target : CollectionUtils.toList(listeners)) {
            // Loops over the list from CollectionUtils.toList rather than the live set. Dispatch
            // order follows the WeakHashMap, which defines no order.
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (Target<?> target : CollectionUtils.toList(listeners)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> target : CollectionUtils.toList(listeners)) {
            target.onStop();
        }
    }
}
