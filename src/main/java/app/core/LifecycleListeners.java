/*
 * Tracks started and destroyed state and relays start, stop and destroy calls to its listeners.
 * Listeners are held in a weak-keyed set, so a listener with no other references can be collected
 * without being removed.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleListeners implements LifecycleObserverRegistry {

    public final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    /**
     * Both flags start false, so a listener added before any onStart receives onStop at once.
     */
    public boolean isStarted;
    public boolean isDestroyed;

    /**
     * Brings a new listener to the current state immediately. Destroyed takes precedence over
     * started; otherwise the listener is told it is stopped.
     */
    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }

    public void onStart() {
        isStarted = true;
        for (LifecycleListener lifecycleListener : CollectionUtils2.copyOf(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : CollectionUtils2.copyOf(listeners)) {
            lifecycleListener.onStop();
        }
    }

    public void onDestroy() {
        // isStarted is left as it was, but addListener checks isDestroyed first, so later
        // listeners still get onDestroy.
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : CollectionUtils2.copyOf(listeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
