/*
 * Tracks resources currently handed out, keyed by Key, through weak ResourceEntry references that
 * all share one reference queue. A background task started in the constructor blocks on that
 * queue. When an entry's EngineResource is collected, cleanupActiveReference drops the map entry.
 * For a memory-cacheable entry that still holds its inner Resource, it then passes a fresh
 * EngineResource to the listener's onResourceReleased. Map access is guarded by this object's
 * lock, and setListener is expected to be called before any such cleanup runs.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps weak references to resources that are actively in use.
 */
public final class ActiveResources {
    /**
     * When true, entries for memory-cacheable resources keep a strong reference to the inner
     * Resource, so it can still be handed to the listener after the wrapper is collected.
     */
    public final boolean isActiveResourceRetentionAllowed;

    public final Executor monitorClearedResourcesExecutor;

    @VisibleForTesting
    public final Map<Key, ResourceEntry> activeResources = new HashMap<>();
    public final ReferenceQueue<EngineResource<?>> resourceReferenceQueue = new ReferenceQueue<>();
    public EngineResource.ResourceListener listener;
    public volatile boolean isShutdown;

    @Nullable
    public volatile DequeuedResourceCallback cb;

    public ActiveResources(boolean isActiveResourceRetentionAllowed) {
        // The default executor is single-threaded and built with ActiveThreadFactory, so the
        // queue-draining loop runs at background priority on its own thread.
        this(isActiveResourceRetentionAllowed, Executors.newSingleThreadExecutor(new ActiveThreadFactory()));
    }

    @VisibleForTesting
    public ActiveResources(
            boolean isActiveResourceRetentionAllowed, Executor monitorClearedResourcesExecutor) {
        this.isActiveResourceRetentionAllowed = isActiveResourceRetentionAllowed;
        this.monitorClearedResourcesExecutor = monitorClearedResourcesExecutor;
        // The submitted task does not return until isShutdown is set, so it holds one executor
        // thread for the object's lifetime.
        monitorClearedResourcesExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        cleanReferenceQueue();
                    }
                });
    }

    public void setListener(EngineResource.ResourceListener listener) {
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    @VisibleForTesting
    public void shutdown() {
        isShutdown = true;
        // isShutdown is checked only between dequeues, so a loop blocked in remove() notices it
        // only once that call returns. An executor that is not an ExecutorService is left running.
        if (monitorClearedResourcesExecutor instanceof ExecutorService) {
            ExecutorUtils.shutdownAndAwaitTermination((ExecutorService) monitorClearedResourcesExecutor);
        }
    }

    public synchronized void activate(Key key, EngineResource<?> resource) {
        ResourceEntry toPut =
                new ResourceEntry(key, resource, resourceReferenceQueue, isActiveResourceRetentionAllowed);

        // Replacing a key recycles the old entry. Its reference is cleared, so the collector will
        // not queue it and no release callback fires for the superseded resource.
        ResourceEntry removed = activeResources.put(key, toPut);
        if (removed != null) {
            removed.recycle();
        }
    }

    public synchronized void deactivate(Key cacheKey) {
        ResourceEntry removed = activeResources.remove(cacheKey);
        if (removed != null) {
            removed.recycle();
        }
    }

    @Nullable
    public synchronized EngineResource<?> getActiveResource(Key key) {
        ResourceEntry activeEntry = activeResources.get(key);
        if (activeEntry == null) {
            return null;
        }

        EngineResource<?> active = activeEntry.get();
        // The wrapper was collected but the queue thread has not handled the entry yet, so cleanup
        // runs here on the caller's thread and null is returned.
        if (active == null) {
            cleanupActiveReference(activeEntry);
        }
        return active;
    }

    public void cleanupActiveReference(@NonNull ResourceEntry entry) {
        Resource<?> resource;
        synchronized (this) {
            activeResources.remove(entry.key);

            resource = entry.resource;
            // There is nothing to hand back when the resource was not memory-cacheable, retention
            // was off, or recycle() already nulled it.
            if (!entry.isCacheable || resource == null) {
                return;
            }
        }

        EngineResource<?> newResource = new EngineResource<>(resource, true, false, entry.key, listener);
        listener.onResourceReleased(entry.key, newResource);
    }

    public void cleanReferenceQueue() {
        while (!isShutdown) {
            try {
                ResourceEntry ref = (ResourceEntry) resourceReferenceQueue.remove();
                cleanupActiveReference(ref);

                final DequeuedResourceCallback current = cb;
                if (current != null) {
                    current.onResourceDequeued();
                }
            } catch (InterruptedException e) {
                // The interrupt status is restored and the loop carries on until isShutdown is
                // set.
                Thread.currentThread().interrupt();
            }
        }
    }

    @VisibleForTesting
    public void setDequeuedResourceCallback(DequeuedResourceCallback cb) {
        this.cb = cb;
    }

    @VisibleForTesting
    public interface DequeuedResourceCallback {
        void onResourceDequeued();
    }

    @VisibleForTesting
    public static final class ResourceEntry extends WeakReference<EngineResource<?>> {
        public final Key key;
        @Nullable
        public Resource<?> resource;

        public final boolean isCacheable;

        public ResourceEntry(
                @NonNull Key key,
                @NonNull EngineResource<?> referent,
                @NonNull ReferenceQueue<? super EngineResource<?>> queue,
                boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            // The inner Resource is captured only for memory-cacheable referents when retention is
            // allowed; otherwise the entry tracks just the key.
            this.key = ByteUtils.checkNotNull(key);
            if (referent.isMemoryCacheable() && isActiveResourceRetentionAllowed) {
                resource = ByteUtils.checkNotNull(referent.getResource());
            } else {
                resource = null;
            }
            isCacheable = referent.isMemoryCacheable();
        }

        public void recycle() {
            resource = null;
            clear();
        }
    }
}
