package app.core;

import java.util.List;

/** Matches when any one of its matchers does: hamcrest's anyOf. */
public class AnyOf<T> extends org.hamcrest.core.AnyOf<T> implements ErrorConsumer<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AnyOf(List<ErrorConsumer<? super T>> matchers) {
        super((List) matchers);
    }
}
