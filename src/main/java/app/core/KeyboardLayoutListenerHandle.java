/*
 * Holds an activity and a global-layout listener only through weak references, so a later
 * unregister call can detach the listener from the activity's root view tree observer without
 * keeping either object alive. After unregister both references are cleared, so a second call
 * finds nulls and does nothing.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * 键盘布局监听句柄实现
 */
public final class KeyboardLayoutListenerHandle implements Unregistrar {
    public final java.lang.ref.WeakReference<Activity> activityRef;
    public final java.lang.ref.WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public KeyboardLayoutListenerHandle(
            @NonNull Activity activity,
            @NonNull ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener
    ) {
        // Weak references let the activity and the listener be garbage-collected even while this
        // handle is still held.
        this.activityRef = new java.lang.ref.WeakReference<>(activity);
        this.listenerRef = new java.lang.ref.WeakReference<>(globalLayoutListener);
    }

    /**
     * 取消注册监听
     */
    @Override
    public void unregister() {
        Activity activity = activityRef.get();
        android.view.ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
        // If either object was already collected there is nothing to detach, but the clears below
        // still run.
        if (activity != null && listener != null) {
            View rootView = KeyboardVisibilityEvent.INSTANCE.getActivityRoot$keyboardvisibilityevent_release(activity);
            android.view.ViewTreeObserver observer = rootView.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(listener);
        }

        // 清除弱引用
        activityRef.clear();
        listenerRef.clear();
    }
}
