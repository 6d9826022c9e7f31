/*
 * Wraps a kotlinx.coroutines.czlkfelse handler as a CompletionCallback. It guards the hand-off
 * with a volatile int changed through a static AtomicIntegerFieldUpdater, so no lock or
 * per-instance atomic object is needed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Passes the cause to the wrapped handler at most once, even when invoked from several threads.
public final class InvokeOnceHandler extends CompletionCallback {

    private volatile int _invoked$volatile =
            0;
    /**
     * The updater binds to the field by name, so renaming _invoked$volatile or dropping volatile
     * makes newUpdater throw at class load.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");

    @NonNull2
    public final kotlinx.coroutines.czlkfelse handler;

    public InvokeOnceHandler(@NonNull2 kotlinx.coroutines.czlkfelse handler) {
        this.handler = handler;
    }

    public static final AtomicIntegerFieldUpdater getInvokedUpdater() {
        return invokedUpdater;
    }

    @Override
    public void resumeOnce(@Nullable2 Throwable th) {
        if (getInvokedUpdater().compareAndSet(this, 0, 1)) {
            this.handler.czlkfdo(th);
        }
    }

    public final int getInvoked() {
        return this._invoked$volatile;
    }

    /**
     * Writing 0 here re-arms resumeOnce, letting one more call reach the handler.
     */
    public final void setInvoked(int value) {
        this._invoked$volatile = value;
    }
}
