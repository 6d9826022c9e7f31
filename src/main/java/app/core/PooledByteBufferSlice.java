/*
 * Limits reads of a MemoryChunk to a fixed length that may be shorter than the chunk. The cloned
 * reference is the only mutable state. Close releases it and sets it to null, after which isClosed
 * is true and read, getNativePtr and size throw ClosedException through ensureNotClosed.
 */
package app.core;

import androidx.annotation.VisibleForTesting;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.memory.MemoryChunk;
import com.facebook.infer.annotation.Nullsafe;

import java.nio.ByteBuffer;

/**
 * A {@link PooledByteBuffer} that exposes the first {@code size} bytes of a shared memory block.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafeType
public class PooledByteBufferSlice implements PooledByteBuffer {

  public final int length;

  @GuardedByLock("this")
  @NullableValue
  @VisibleForTesting
  public CloseableReference<MemoryChunk> bufferRef;

  public PooledByteBufferSlice(CloseableReference<MemoryChunk> bufferRef, int size) {
    Checks.checkNotNull(bufferRef);
    // size may equal the chunk size but not exceed it: with a 4096-byte chunk, 0 to 4096 pass and
    // 4097 fails.
    Checks.checkArgument(!(size < 0 || size > bufferRef.get().getSize()));
    // Cloning gives this slice its own reference; close releases only the clone, and the caller
    // still closes the one it passed in.
    this.bufferRef = bufferRef.clone();
    this.length = size;
  }

  @Override
  public synchronized void close() {
    CloseableReference.closeSafely(bufferRef);
    bufferRef = null;
  }

  @Override
  public synchronized int read(int index, byte[] buffer, int offset, int length) {
    ensureNotClosed();
    // Bounds use the slice length, not the chunk size: with length 100, reading 10 bytes at index
    // 90 passes (90 + 10 = 100), while index 95 fails (95 + 10 = 105).
    Checks.checkArgument(!(index + length > this.length));
    Checks.checkNotNull(bufferRef);
    return bufferRef.get().read(index, buffer, offset, length);
  }

  @Override
  public synchronized byte read(int index) {
    ensureNotClosed();
    Checks.checkArgument(index >= 0);
    Checks.checkArgument(index < length);
    Checks.checkNotNull(bufferRef);
    return bufferRef.get().read(index);
  }

  @VisibleForTesting
  @NullableValue
  @GuardedByLock("this")
  public CloseableReference<MemoryChunk> getBufferRef() {
    return bufferRef;
  }

  public synchronized void ensureNotClosed() {
    if (isClosed()) {
      throw new PooledByteBuffer.ClosedException();
    }
  }

  @Override
  public synchronized long getNativePtr() throws UnsupportedOperationException {
    ensureNotClosed();
    Checks.checkNotNull(bufferRef);
    return bufferRef.get().getNativePtr();
  }

  @NullableValue
  @Override
  public synchronized ByteBuffer getByteBuffer() {
    Checks.checkNotNull(bufferRef);
    return bufferRef.get().getByteBuffer();
  }

  @Override
  public synchronized boolean isClosed() {
    return !CloseableReference.isValid(bufferRef);
  }

  @Override
  public synchronized int size() {
    ensureNotClosed();
    return this.length;
  }
}
