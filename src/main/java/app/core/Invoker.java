package app.core;

/**
 * Runs the original body of a woven method: target is the receiver (null for a static body),
 * args the call's arguments in declared order.
 */
public interface Invoker {
    Object invoke(Object target, Object[] args) throws Throwable;
}
