package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Default bodies of DefaultLifecycleObserver's callbacks in the form compiled Kotlin code calls
 * them; like the interface's own defaults they do nothing.
 */
public final class as4 {
    private as4() {
    }

    /** onCreate */
    public static void czlkfdo(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /** onPause */
    public static void czlkffor(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /** onResume */
    public static void czlkfint(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /** onStart */
    public static void czlkfnew(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /** onStop */
    public static void czlkftry(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
