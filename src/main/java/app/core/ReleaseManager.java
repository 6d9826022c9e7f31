package app.core;

import android.os.Looper;

/** Releases objects later rather than at once, so that a release asked for on the main thread doesn't block it. */
public abstract class ReleaseManager {
    /** Something that frees what it holds. */
    public interface Releasable {
        void release();
    }

    /** Releases releasable later; calls off the main thread may release at once. */
    public abstract void register(Releasable releasable);

    /** Takes back a release not yet made. */
    public abstract void unregister(Releasable releasable);

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
