/*
 * Predicate holding a string, which it tests against a Uri argument through
 * IntentSanitizer.Builder.czlkfcase. The and, or and negate methods delegate to PredicateSupport
 * to build combined predicates.
 */
package app.core;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate2 implements Predicate {
	public final String filterValue;

	public UriPredicate2(String str) {
		this.filterValue = str;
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
	public final boolean test(Object obj) {
		String value = this.filterValue;
		// The cast means any non-null argument that is not a Uri throws ClassCastException.
		return IntentSanitizer.Builder.czlkfcase(value, (Uri) obj);
	}
}
