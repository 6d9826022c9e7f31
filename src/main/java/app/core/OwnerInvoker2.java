/*
 * Wraps a CallableOwner so that each invoke returns CallableOwner.getOwner for that owner,
 * computed anew on every call.
 */
package app.core;

public class OwnerInvoker2 implements Function0 {
    public final CallableOwner owner;

    public OwnerInvoker2(CallableOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return CallableOwner.getOwner(this.owner);
    }
}
