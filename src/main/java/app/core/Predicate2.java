/*
 * Declares a test on one value plus a public clone method, and the interface extends Cloneable.
 */
package app.core;

public interface Predicate2<T> extends Cloneable{
    boolean test(T t);

    Object clone();
}
