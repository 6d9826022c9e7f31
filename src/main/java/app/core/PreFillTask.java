package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.cache.MemoryCache;

/** Allocates the queued bitmaps into the bitmap pool until the queue is done or the task is cancelled. */
public final class PreFillTask implements Runnable {
    public final BitmapPool2 bitmapPool;
    public final MemoryCache memoryCache;
    public final SizeQueue sizes;
    public volatile boolean cancelled;

    public PreFillTask(BitmapPool2 bitmapPool, MemoryCache memoryCache, SizeQueue sizes) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.sizes = sizes;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        while (!cancelled && !sizes.isEmpty()) {
            PreFillSize size = sizes.remove();
            bitmapPool.put(Bitmap.createBitmap(size.getWidth(), size.getHeight(), size.getConfig()));
        }
    }
}
