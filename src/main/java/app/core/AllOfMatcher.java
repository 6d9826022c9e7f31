/*
 * Wraps one ErrorConsumer as a matcher and lets callers chain further ErrorConsumers onto it. The
 * and and or methods each pair the wrapped matcher with a new one, wrap the pair in AllOf or
 * AnyOf, and return a fresh AllOfMatcher, leaving the receiver unchanged. The static allOf and
 * anyOf start a chain through a builder, which yields a matcher only after one and or or call.
 * Matching and description both delegate to the single wrapped matcher.
 */
package app.core;

import java.util.ArrayList;

public class AllOfMatcher<T> extends BaseMatcher<T> {

    public final ErrorConsumer<? super T> matcher;

    public AllOfMatcher(ErrorConsumer<? super T> matcher) {

        this.matcher = matcher;
    }

    @MethodMarker2
    public static <LHS> AllOfBuilder<LHS> allOf(ErrorConsumer<? super LHS> matcher) {

        return new AllOfBuilder<>(matcher);
    }

    @MethodMarker2
    public static <LHS> AnyOfBuilder<LHS> anyOf(ErrorConsumer<? super LHS> matcher) {
        return new AnyOfBuilder<>(matcher);
    }

    public AllOfMatcher<T> and(ErrorConsumer<? super T> matcher) {

        return new AllOfMatcher<>(

                new AllOf<>(collectMatchers(matcher))

        );
    }

    /**
     * Builds a two-element list with the wrapped matcher first and the argument second. Chaining
     * a.and(b).and(c) therefore nests, giving [AllOf[a, b], c] rather than a flat list of three.
     */
    public final ArrayList<ErrorConsumer<? super T>> collectMatchers(ErrorConsumer<? super T> matcher) {

        ArrayList<ErrorConsumer<? super T>> matchers = new ArrayList<>();
        matchers.add(this.matcher);

        matchers.add(matcher);

        return matchers;
    }

    @Override
    public boolean matchesSafely(T item, MismatchDescription mismatchDescription) {

        if (matcher.matches(item)) return true;

        matcher.describeMismatch(item, mismatchDescription);
        return false;
    }

    public AllOfMatcher<T> or(ErrorConsumer<? super T> matcher) {

        return new AllOfMatcher<>(

                new AnyOf<>(collectMatchers(matcher))

        );
    }

    @Override
    public void describeTo(MismatchDescription description) {
        description.appendDescriptionOf(matcher);
    }

    public static final class AllOfBuilder<X> {
        public final ErrorConsumer<? super X> matcher;

        public AllOfBuilder(ErrorConsumer<? super X> matcher) {
            this.matcher = matcher;
        }

        public AllOfMatcher<X> and(ErrorConsumer<? super X> matcher) {
            return new AllOfMatcher<X>(this.matcher).and(matcher);
        }
    }

    public static final class AnyOfBuilder<X> {
        public final ErrorConsumer<? super X> matcher;

        public AnyOfBuilder(ErrorConsumer<? super X> matcher) {
            this.matcher = matcher;
        }

        public AllOfMatcher<X> or(ErrorConsumer<? super X> matcher) {
            return new AllOfMatcher<X>(this.matcher).or(matcher);
        }
    }
}
