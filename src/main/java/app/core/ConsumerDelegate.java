package app.core;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Wraps every consumer handed to produceResults in a DelegatingConsumer; producerContext passes
 * through unchanged.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ConsumerDelegate implements Consumer3<CloseableImage2> {
    public final Consumer3<CloseableImage2> delegate;

    public ConsumerDelegate(Consumer3<CloseableImage2> producer) {
        this.delegate = producer;
    }

    @Override
    public void produceResults(Consumer2<CloseableImage2> consumer, ProducerContext producerContext) {
        this.delegate.produceResults(new DelegatingConsumer(consumer), producerContext);
    }

    public static class DelegatingConsumer extends BaseConsumer<CloseableImage2, CloseableImage2> {
        public DelegatingConsumer(Consumer2<CloseableImage2> consumer) {
            super(consumer);
        }

        @Override
        public void onNewResultImpl(@Nullable CloseableImage2 closeableImage2, int i) {
            // Null results are forwarded as they are, with the same status flags in i.
            if (closeableImage2 == null) {
                getConsumer().onNewResult(null, i);
                return;
            }
            // Non-default images are closed before being passed on; default ones are forwarded
            // untouched.
            if (!CloseableImage2.isDefault(closeableImage2)) {
                closeableImage2.close();
            }
            getConsumer().onNewResult(closeableImage2, i);
        }
    }
}
