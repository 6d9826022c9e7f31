/*
 * Implements the AndroidX Predicate by sending test to the static PredicateSupport.matches and
 * routing and, or and negate through PredicateSupport with this instance as an operand.
 */
package app.core;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateSupport.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateSupport.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateSupport.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateSupport.matches(obj);
    }
}
