package app.core;

import java.util.Collections;
import java.util.List;

public abstract class ErrorCollector {

    public static final List<Exception> NO_EXCEPTIONS = Collections.emptyList();

    /**
     * Returns the errors found for the given class model; none by default.
     */
    public List<Exception> collectErrors(ClassModel model) {
        return NO_EXCEPTIONS;
    }

    /**
     * Returns the errors found for the given field model; none by default.
     */
    public List<Exception> collectKeyErrors(FieldModel model) {
        return NO_EXCEPTIONS;
    }

    /**
     * Returns the errors found for the given method model; none by default.
     */
    public List<Exception> collectMethodErrors(MethodModel model) {
        return NO_EXCEPTIONS;
    }
}
