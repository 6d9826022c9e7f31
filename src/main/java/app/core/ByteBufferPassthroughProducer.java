/*
 * Adapts a producer of encoded images into a producer of pooled byte buffer references.
 * produceResults gives the input producer a wrapping consumer, so results flow from the input
 * producer through ByteBufferPassthroughConsumer to the caller's consumer. For each result, the
 * wrapper takes the image's buffer reference when the image is valid. It forwards that reference
 * with the unchanged status, then closes its own reference.
 */
package app.core;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

/**
 * Producer that passes on the byte buffer references of the encoded images from its input producer.
 */
public final class ByteBufferPassthroughProducer implements Producer<CloseableReference<PooledByteBuffer>> {

    @NeverNull
    public final Producer<EncodedImage> inputProducer;

    public ByteBufferPassthroughProducer(@NeverNull Producer<EncodedImage> inputProducer) {
        Checks.checkParameterNotNull(inputProducer, "inputProducer");
        this.inputProducer = inputProducer;
    }

    @Override
    public void produceResults(@NeverNull Consumer<CloseableReference<PooledByteBuffer>> consumer, @NeverNull ProducerContext context) {
        Checks.checkParameterNotNull(consumer, "consumer");
        Checks.checkParameterNotNull(context, "context");
        // No work happens here beyond the wrapping, and the same context goes upstream unchanged.
        this.inputProducer.produceResults(new ByteBufferPassthroughConsumer(consumer), context);
    }

    /**
     * Hands the byte buffer reference of each valid input to the downstream consumer
     * and releases it afterwards.
     */
    public final class ByteBufferPassthroughConsumer extends DelegatingConsumer<EncodedImage, CloseableReference<PooledByteBuffer>> {

        public ByteBufferPassthroughConsumer(@NeverNull Consumer<CloseableReference<PooledByteBuffer>> consumer) {
            super(consumer);
        }

        @Override
        public void onNewResultImpl(@MaybeNull EncodedImage closeableImage, int status) {
            CloseableReference<PooledByteBuffer> pooledBufferRef = null;
            try {
                // Invalid or null images yield a null reference, so the downstream consumer still
                // receives a result for every status, just without bytes.
                if (EncodedImage.isValid(closeableImage) && closeableImage != null) {
                    pooledBufferRef = closeableImage.getByteBufferRef();
                }
                getConsumer().onNewResult(pooledBufferRef, status);
            } finally {
                // Runs even if the downstream call throws, so this wrapper's reference is closed
                // once onNewResult returns and a consumer that keeps the bytes needs its own
                // reference.
                CloseableReference.closeSafely(pooledBufferRef);
            }
        }
    }
}
