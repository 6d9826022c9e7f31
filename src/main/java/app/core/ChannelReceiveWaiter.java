/*
 * Wraps a cancellable continuation as a SegmentWaiter; resumeReceive hands the segment and its
 * slot index straight to that continuation.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.czlkfbyte;

public final class ChannelReceiveWaiter<E> implements SegmentWaiter {
    @FieldMarker
    @NonNull
    public final CancellableContinuationImpl<czlkfbyte<? extends E>> continuation;

    public ChannelReceiveWaiter(@NonNull CancellableContinuationImpl<? super czlkfbyte<? extends E>> continuation) {
        // The double cast through the raw type drops the "? super" bound, an unchecked conversion
        // that lets the field keep an exact type argument.
        this.continuation = (CancellableContinuationImpl<czlkfbyte<? extends E>>) (CancellableContinuationImpl) continuation;
    }

    @Override
    public void resumeReceive(@NonNull ChannelSegment<?> segment, int i) {
        this.continuation.czlkfint(segment, i);
    }
}
