/*
 * Keeps reusable objects in a lock-free queue, each stamped with the time it was returned, and
 * drops those left idle too long. acquire takes the head of the queue, or calls creator when the
 * queue is empty. recycle counts the object in and queues it only if the count stays within
 * maxSize. The constructor starts a daemon scheduler thread that runs cleanup every
 * cleanupIntervalMillis, the first run after one interval. All three paths share count and adjust
 * it atomically instead of reading the queue size.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@SourceDebugInfo("SMAP\nAutoCleaningObjectPool.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AutoCleaningObjectPool.kt\ncom/flyjingfish/android_aop_annotation/utils/AutoCleaningObjectPool\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,55:1\n1#2:56\n*E\n")
public final class ObjectPool<T> {
    public final long cleanupIntervalMillis;

    /**
     * Number of queued entries: recycle reserves a slot by incrementing before it offers, and
     * acquire and cleanup decrement as entries leave.
     */
    @NotNull
    public final AtomicInteger count;

    @NotNull
    public final Function0<T> creator;
    public final long maxIdleMillis;
    public final int maxSize;

    @NotNull
    public final ConcurrentLinkedQueue<Entry2<T>> queue;

    /** A pooled object together with the time it was put back into the pool. */
    public static final class Entry2<T> {
        public long lastUsed;

        public final T obj;

        /**
         * Mask bit 1 keeps the current obj and bit 2 keeps the current lastUsed, so mask 3 yields
         * a new entry equal to the old one.
         */
        public static Entry2 copy$default(Entry2 entry, Object obj, long lastUsed, int mask, Object marker) {
            if ((mask & 1) != 0) {
                obj = entry.obj;
            }
            if ((mask & 2) != 0) {
                lastUsed = entry.lastUsed;
            }
            return entry.copyEntry(obj, lastUsed);
        }

        public final T component1() {
            return this.obj;
        }

        public final long component2() {
            return this.lastUsed;
        }

        @NotNull
        public final Entry2<T> copyEntry(T obj, long lastUsed) {
            return new Entry2<>(obj, lastUsed);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entry2)) {
                return false;
            }
            Entry2 entry = (Entry2) other;
            // Entries compare by obj, null-safe through Intrinsics.areEqual, and by an identical
            // lastUsed.
            if (Intrinsics.areEqual(this.obj, entry.obj) && this.lastUsed == entry.lastUsed) {
                return true;
            }
            return false;
        }

        @Override
        @NotNull
        public String toString() {
            T t = this.obj;
            return "Wrapper(obj=" + t + ", lastUsed=" + this.lastUsed + ")";
        }

        @Override
        public int hashCode() {
            T t = this.obj;
            return ((t == null ? 0 : t.hashCode()) * 31) + Long.hashCode(this.lastUsed);
        }

        public Entry2(T obj, long lastUsed) {
            this.obj = obj;
            this.lastUsed = lastUsed;
        }

        public final long getLastUsed() {
            return this.lastUsed;
        }

        public final void setLastUsed(long lastUsed) {
            this.lastUsed = lastUsed;
        }

        public final T getObj() {
            return this.obj;
        }
    }

    public ObjectPool(@NotNull Function0<? extends T> creator, int maxSize, long maxIdleMillis, long cleanupIntervalMillis) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.creator = (Function0<T>) creator;
        this.maxSize = maxSize;
        this.maxIdleMillis = maxIdleMillis;
        this.cleanupIntervalMillis = cleanupIntervalMillis;
        this.queue = new ConcurrentLinkedQueue<>();
        this.count = new AtomicInteger(0);
        final ObjectPool<T> pool = this;
        // Each pool gets its own single-thread scheduler; the executor is not kept in a field.
        Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                Thread newCleanerThread;
                newCleanerThread = ObjectPool.newCleanerThread(runnable);
                return newCleanerThread;
            }
        }).scheduleAtFixedRate(new Runnable() {
            @Override
            public final void run() {
                ObjectPool.cleanup(pool);
            }
        }, cleanupIntervalMillis, cleanupIntervalMillis, TimeUnit.MILLISECONDS);
    }

    // Fills in the default for every parameter whose bit is set in mask.
    public ObjectPool(Function0 creator, int maxSize, long maxIdleMillis, long cleanupIntervalMillis, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 sets maxSize to Integer.MAX_VALUE, bit 4 sets maxIdleMillis to 30000 ms and
        // bit 8 sets cleanupIntervalMillis to 10000 ms; for example, mask 12 keeps the given
        // maxSize but uses the 30 s idle limit and the 10 s interval.
        this(creator, (mask & 2) != 0 ? Integer.MAX_VALUE : maxSize, (mask & 4) != 0 ? 30000L : maxIdleMillis, (mask & 8) != 0 ? 10000L : cleanupIntervalMillis);
    }

    public static final Thread newCleanerThread(Runnable runnable) {
        // A daemon thread, so a pending cleanup does not keep the JVM from exiting.
        Thread thread = new Thread(runnable, "ObjectPool-Cleaner");
        thread.setDaemon(true);
        return thread;
    }

    public static final void cleanup(ObjectPool pool) {
        Intrinsics.checkNotNullParameter(pool, "this$0");
        // One timestamp serves the whole pass, and an entry goes only when idle strictly longer
        // than maxIdleMillis: recycled at 1000 with a limit of 30000, it survives a pass at 31000
        // and is dropped at 31001.
        long currentTimeMillis = System.currentTimeMillis();
        Iterator iterator = pool.queue.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Entry2 entry = (Entry2) iterator.next();
            // remove returns false if acquire already polled the entry, so count is decremented
            // only by whichever side actually took it out.
            if (currentTimeMillis - entry.getLastUsed() > pool.maxIdleMillis && pool.queue.remove(entry)) {
                pool.count.decrementAndGet();
            }
        }
    }

    public final void recycle(T obj) {
        // Incrementing first reserves a slot atomically; with maxSize 2 and two entries queued, a
        // third recycle sees 3, backs out to 2, and the object is not kept.
        if (this.count.incrementAndGet() <= this.maxSize) {
            this.queue.offer(new Entry2<>(obj, System.currentTimeMillis()));
        } else {
            this.count.decrementAndGet();
        }
    }

    public final int getSize() {
        return this.count.get();
    }

    public final T acquire() {
        // poll is atomic, so two callers never get the same entry; count drops only when an entry
        // was taken, and an object made by creator is not counted until it is recycled.
        Entry2<T> poll = this.queue.poll();
        if (poll != null) {
            this.count.decrementAndGet();
            return poll.getObj();
        }
        return this.creator.invoke();
    }
}
