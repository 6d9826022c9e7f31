package app.core;

/**
 * Adapts a Descriptor to ValueSupplier; each invoke call runs Descriptor.resolve on it afresh.
 */
public class DescriptorInvoker implements ValueSupplier {
    public final Descriptor descriptor;

    @Override
    public Object invoke() {
        return Descriptor.resolve(descriptor);
    }

    public DescriptorInvoker(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
