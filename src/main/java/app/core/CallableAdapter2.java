/*
 * Transformer2 that casts its argument to ImageResult and passes it, with the stored target, to
 * LazyHolder2.Target.apply.
 */
package app.core;

public class CallableAdapter2 implements Transformer2 {
    public final LazyHolder2.Target target;

    @Override
    public Object invoke(Object ec) {
        return ((LazyHolder2.Target) null).apply(target, (ImageResult) ec);
    }

    public CallableAdapter2(LazyHolder2.Target target) {
        this.target = target;
    }
}
