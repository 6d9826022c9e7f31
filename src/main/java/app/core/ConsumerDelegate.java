/*
 * Wraps another encoded-image producer and inserts a consumer between it and the caller.
 * produceResults hands the delegate a DelegatingConsumer built around the caller's consumer.
 * Results then flow from the delegate through the wrapper to the original consumer, with the same
 * status flags. The wrapper parses an image's metadata if it is not yet available, before passing
 * the image on.
 */
package app.core;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ConsumerDelegate implements Producer<EncodedImage> {
    public final Producer<EncodedImage> delegate;

    public ConsumerDelegate(Producer<EncodedImage> producer) {
        this.delegate = producer;
    }

    @Override
    public void produceResults(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        this.delegate.produceResults(new DelegatingConsumer(consumer), producerContext);
    }

    /**
     * Only new results are overridden; failure and cancellation come from the library base class,
     * which passes them on to the wrapped consumer.
     */
    public static class DelegatingConsumer extends com.facebook.imagepipeline.producers.DelegatingConsumer<EncodedImage, EncodedImage> {
        public DelegatingConsumer(Consumer<EncodedImage> consumer) {
            super(consumer);
        }

        @Override
        public void onNewResultImpl(@Nullable EncodedImage closeableImage2, int i) {
            // A null result is forwarded with its status unchanged, skipping any parsing.
            if (closeableImage2 == null) {
                getConsumer().onNewResult(null, i);
                return;
            }
            // Images without their metadata have it read before being passed on; the others are
            // forwarded untouched.
            if (!EncodedImage.isMetaDataAvailable(closeableImage2)) {
                closeableImage2.parseMetaData();
            }
            getConsumer().onNewResult(closeableImage2, i);
        }
    }
}
