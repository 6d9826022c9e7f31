package aop;

/**
 * Runs the original body of a woven method (see app.core.Invoker): target is the receiver, args the
 * call's arguments in declared order.
 */
public interface Invoker extends app.core.Invoker {
}
