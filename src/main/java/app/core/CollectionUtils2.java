package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers. */
public final class CollectionUtils2 {

    /** A snapshot of the collection, safe to iterate while the collection changes. */
    public static <T> List<T> copyOf(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** Runs the task on the main thread. */
    public static void schedule(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
