package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains an ordered list of error subjects to notify when error some occurs
 */
public class ErrorSubjectList {

    public final List<ErrorConsumer<?>> subjects = new ArrayList<>();

    public void add(ErrorConsumer<?> subject) {
        subjects.add(subject);
    }

    /**
     * @return the error subject resulting from appending all subjects considered errors together
     * in this list
     */
    public ErrorConsumer<Throwable> getErrorHandler() {
        return ErrorHandlers.wrap(buildErrorSubject());
    }

    public final ErrorConsumer<Throwable> buildErrorSubject() {
        if (subjects.size() == 1) {
            return castToThrowable(subjects.get(0));
        }
        return CompositeErrorHandler.create(copySubjects());
    }

    public final ErrorConsumer<Throwable> castToThrowable(ErrorConsumer<?> subject) {
        @SuppressWarnings("unchecked") // this is the function which must do cast
                ErrorConsumer<Throwable> result = (ErrorConsumer<Throwable>) subject;
        return result;
    }

    @SuppressWarnings("unchecked")
    public final List<ErrorConsumer<? super Throwable>> copySubjects() {
        return new ArrayList<ErrorConsumer<? super Throwable>>((List) subjects);
    }

    public boolean hasSubjects() {
        return !subjects.isEmpty();
    }
}
