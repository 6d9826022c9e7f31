/*
 * A single-method predicate that decides whether an item of type T passes.
 */
package app.core;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ItemFilter<T> {

  boolean apply(T item);
}
