package app.core;

import com.facebook.common.memory.PooledByteBuffer;

/**
 * Producer that passes on the byte buffer references of the encoded images from its input producer.
 */
public final class ByteBufferPassthroughProducer implements Consumer3<ResourceRef<PooledByteBuffer>> {

    @NeverNull
    public final Consumer3<CloseableImage2> inputProducer;

    public ByteBufferPassthroughProducer(@NeverNull Consumer3<CloseableImage2> inputProducer) {
        Checks.checkParameterNotNull(inputProducer, "inputProducer");
        this.inputProducer = inputProducer;
    }

    @Override
    public void produce(@NeverNull Consumer2<ResourceRef<PooledByteBuffer>> consumer, @NeverNull RequestContext context) {
        Checks.checkParameterNotNull(consumer, "consumer");
        Checks.checkParameterNotNull(context, "context");
        // Every result of the input producer passes through the wrapping consumer before it
        // reaches the given consumer.
        this.inputProducer.produce(new ByteBufferPassthroughConsumer(consumer), context);
    }

    /**
     * Hands the byte buffer reference of each valid input to the downstream consumer
     * and releases it afterwards.
     */
    public final class ByteBufferPassthroughConsumer extends RelayConsumer<CloseableImage2, ResourceRef<PooledByteBuffer>> {

        public ByteBufferPassthroughConsumer(@NeverNull Consumer2<ResourceRef<PooledByteBuffer>> consumer) {
            super(consumer);
        }

        @Override
        public void handleResult(@MaybeNull CloseableImage2 closeableImage, int status) {
            ResourceRef<PooledByteBuffer> pooledBufferRef = null;
            try {
                // An unusable or null image still yields a call downstream, with a null reference
                // and the same status.
                if (CloseableImage2.isUsable(closeableImage) && closeableImage != null) {
                    pooledBufferRef = closeableImage.getBufferRef();
                }
                getDownstream().onResult(pooledBufferRef, status);
            } finally {
                // This reference is released once onResult returns, even if that throws. A
                // downstream consumer keeping the buffer needs its own reference.
                ResourceRef.closeQuietly(pooledBufferRef);
            }
        }
    }
}
