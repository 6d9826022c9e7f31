package app.core;

import org.hamcrest.Description;

/**
 * A matcher that checks the item's type before matching and tells why it did not match; hamcrest's
 * type-safe diagnosing matcher, with each description written through a MismatchDescription.
 */
public abstract class BaseMatcher<T> extends org.hamcrest.TypeSafeDiagnosingMatcher<T> implements ErrorConsumer<T> {
    public abstract boolean matchesSafely(T item, MismatchDescription mismatchDescription);

    public abstract void describeTo(MismatchDescription description);

    @Override
    protected final boolean matchesSafely(T item, Description mismatchDescription) {
        MismatchDescription text = new MismatchDescription();
        boolean matches = matchesSafely(item, text);
        mismatchDescription.appendText(text.toString());
        return matches;
    }

    @Override
    public final void describeTo(Description description) {
        MismatchDescription text = new MismatchDescription();
        describeTo(text);
        description.appendText(text.toString());
    }
}
