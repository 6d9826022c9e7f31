package app.core;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.junit.matchers.JUnitMatchers;

/**
 * Contains an ordered list of error subjects to notify when error some occurs
 */
public class ErrorSubjectList {

    public final List<Matcher<?>> subjects = new ArrayList<>();

    public void add(Matcher<?> subject) {
        subjects.add(subject);
    }

    /**
     * @return the error subject resulting from appending all subjects considered errors together
     * in this list
     */
    public Matcher<Throwable> getErrorHandler() {
        return JUnitMatchers.isThrowable(buildErrorSubject());
    }

    public final Matcher<Throwable> buildErrorSubject() {
        if (subjects.size() == 1) {
            return castToThrowable(subjects.get(0));
        }
        return CoreMatchers.allOf(copySubjects());
    }

    public final Matcher<Throwable> castToThrowable(Matcher<?> subject) {
        @SuppressWarnings("unchecked") // this is the function which must do cast
                Matcher<Throwable> result = (Matcher<Throwable>) subject;
        return result;
    }

    @SuppressWarnings("unchecked")
    public final List<Matcher<? super Throwable>> copySubjects() {
        return new ArrayList<Matcher<? super Throwable>>((List) subjects);
    }

    public boolean hasSubjects() {
        return !subjects.isEmpty();
    }
}
