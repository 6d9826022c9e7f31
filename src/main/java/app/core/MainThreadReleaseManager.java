/*
 * Batches Releasable objects registered on the main thread and releases them together in one
 * posted task, using two swapped lists guarded by lock. register adds to pending and posts
 * flushTask only when the list goes from empty to one. flushTask swaps pending and releasing under
 * the lock, then releases outside it. The static accessors expose the same fields the runnable
 * uses.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MainThreadReleaseManager extends ReleaseManager {
    public final Handler mainHandler;
    public final Object lock = new Object();
    public ArrayList<ReleaseManager.Releasable> pending = new ArrayList<>();
    public ArrayList<ReleaseManager.Releasable> releasing = new ArrayList<>();
    public final Runnable flushTask = new Runnable() {
        @Override
        @MainThread
        public void run() {
            synchronized (MainThreadReleaseManager.this.lock) {
                ArrayList arrayList = MainThreadReleaseManager.this.releasing;
                MainThreadReleaseManager mainThreadReleaseManager = MainThreadReleaseManager.this;
                // Swapping the lists instead of copying lets new registrations go into an empty
                // pending list while the old batch is released without holding the lock.
                mainThreadReleaseManager.releasing = mainThreadReleaseManager.pending;
                MainThreadReleaseManager.this.pending = arrayList;
            }
            // release runs outside the lock, so a release callback that calls register adds to the
            // new pending list and posts a fresh flush.
            int size = MainThreadReleaseManager.this.releasing.size();
            for (int i = 0; i < size; i++) {
                ((ReleaseManager.Releasable) MainThreadReleaseManager.this.releasing.get(i)).release();
            }
            // Clearing lets the emptied list serve as the next pending list on the following swap.
            MainThreadReleaseManager.this.releasing.clear();
        }
    };

    public MainThreadReleaseManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static ArrayList getReleasing(MainThreadReleaseManager manager) {
        return manager.releasing;
    }

    public static void setPending(MainThreadReleaseManager manager, ArrayList pending) {
        manager.pending = pending;
    }

    public static void setReleasing(MainThreadReleaseManager manager, ArrayList releasing) {
        manager.releasing = releasing;
    }

    public static Object getLock(MainThreadReleaseManager manager) {
        return manager.lock;
    }

    public static ArrayList getPending(MainThreadReleaseManager manager) {
        return manager.pending;
    }

    @Override
    @AnyThread
    public void register(ReleaseManager.Releasable releasable) {
        boolean z;
        // Calls made off the main thread release at once and never enter the batch.
        if (!ReleaseManager.isMainThread()) {
            releasable.release();
            return;
        }
        synchronized (this.lock) {
            // Duplicates are dropped, so an object queued twice before a flush is released once.
            if (this.pending.contains(releasable)) {
                return;
            }
            this.pending.add(releasable);
            boolean z2 = true;
            // Only the first entry of a batch posts flushTask; later entries ride on the task
            // already queued.
            if (this.pending.size() != 1) {
                z2 = false;
            }
            z = z2;
        }
        if (z) {
            this.mainHandler.post(this.flushTask);
        }
    }

    @Override
    @AnyThread
    public void unregister(ReleaseManager.Releasable releasable) {
        synchronized (this.lock) {
            // This only removes from pending, so an object already swapped into releasing is still
            // released.
            this.pending.remove(releasable);
        }
    }
}
