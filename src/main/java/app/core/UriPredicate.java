/*
 * androidx Predicate over Uri values, built from a stored pattern string. test passes the pattern
 * and the Uri to IntentSanitizer.Builder.czlkfint. and, or and negate delegate to
 * PredicateDefaults, so this predicate can be combined with others.
 */
package app.core;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
  /**
   * Set once in the constructor and passed unchanged to every test call.
   */
  public final String pattern;

  public UriPredicate(String str) {
    this.pattern = str;
  }

  @Override // androidx.core.util.Predicate
  public Predicate and(Predicate predicate) {
    return PredicateDefaults.and(this, predicate);
  }

  @Override // androidx.core.util.Predicate
  public Predicate negate() {
    return PredicateDefaults.negate(this);
  }

  @Override // androidx.core.util.Predicate
  public Predicate or(Predicate predicate) {
    return PredicateDefaults.or(this, predicate);
  }

  @Override // androidx.core.util.Predicate
  public final boolean test(Object obj) {
    // Casts the argument to Uri, so any other type fails with ClassCastException.
    return IntentSanitizer.Builder.czlkfint(this.pattern, (Uri) obj);
  }
}
