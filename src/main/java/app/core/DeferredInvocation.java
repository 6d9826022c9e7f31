/*
 * Producer that defers a call: each invoke passes the stored handle and target to
 * LazyHolder2.Handle.resolve and returns its result.
 */
package app.core;

public class DeferredInvocation implements Producer {
    public final LazyHolder2.Handle handle;
    public final LazyHolder2 target;

    public DeferredInvocation(LazyHolder2.Handle handle, LazyHolder2 target) {
        this.handle = handle;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((LazyHolder2.Handle) null).resolve(this.handle, this.target);
    }
}
