package app.core;

import java.util.List;

/** Matches when every one of its matchers does: hamcrest's allOf. */
public class AllOf<T> extends org.hamcrest.core.AllOf<T> implements ErrorConsumer<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AllOf(List<ErrorConsumer<? super T>> matchers) {
        super((List) matchers);
    }
}
