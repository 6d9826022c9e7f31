/*
 * Keeps a process-wide singly linked free list of okio Segments so buffers can be reused. recycle
 * pushes a detached, unshared segment onto head, and obtain pops one or builds a new Segment. Both
 * update size under the class lock, counting each segment as 8192 bytes against the 64 KiB cap.
 */
package app.core;

import androidx.annotation.Nullable;

import okio.Segment;

public final class RecyclePool {
    public static final long maxSize = 64 * 1024;
    public static long size;
    @Nullable
    public static Segment head;

    public static void recycle(Segment cellarray) {
        // The segment must already be unlinked; pooling a linked one would corrupt the list it
        // still belongs to.
        if (cellarray.next != null || cellarray.prev != null) {
            throw new IllegalArgumentException();
        }
        // Shared segments are not pooled, because another buffer may still read their bytes.
        if (cellarray.shared) {
            return;
        }
        synchronized (RecyclePool.class) {
            // With the 65536-byte cap, at most eight segments are held; a ninth is simply dropped.
            long newPoolSize = size + 8192L;
            if (newPoolSize <= maxSize) {
                size = newPoolSize;
                cellarray.next = head;
                cellarray.pos = 0;
                cellarray.limit = 0;
                head = cellarray;
            }
        }
    }

    public static Segment obtain() {
        synchronized (RecyclePool.class) {
            if (head != null) {
                Segment result = head;
                head = result.next;
                result.next = null;
                size -= 8192L;
                return result;
            }
        }
        return new Segment();
    }
}
