/*
 * Adapts Owner.handle to Mapper, casting each value to Owner.Entry and passing it with the stored
 * owner.
 */
package app.core;

public class OwnerInvoker implements Mapper {

    public final Owner owner;

    public OwnerInvoker(Owner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        return Owner.handle(owner, (Owner.Entry) value);
    }
}
