/*
 * Predicate that checks values against one stored object through PredicateSupport.matches. and, or
 * and negate hand the combining to PredicateSupport, with this as the left operand.
 */
package app.core;

import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    public final Object accepted;

    public ObjectPredicate(Object accepted) {
        this.accepted = accepted;
    }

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
    public final boolean test(Object value) {
        return PredicateSupport.matches(accepted, value);
    }
}
