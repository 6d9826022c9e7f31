/*
 * Wraps a test task so that subclass hooks run around it, and gathers every hook and test failure
 * into one list instead of letting the first exception stop the rest. The task returned by apply
 * calls before, then the base task, then after on success. When the base throws, it calls
 * onAssumptionFailure or onFailure instead of after, and onFinished runs last in every case. Each
 * invoke method catches its hook's exception and adds it to the shared list, which is checked at
 * the end.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runners.model.MultipleFailureException;

public abstract class BeforeAfterRule implements RuleWrapper {

    @Override
    public ThrowingTask apply(final ThrowingTask base, final Description description) {
        return new ThrowingTask() {
            @Override
            public void run() throws Throwable {
                List<Throwable> errors = new ArrayList();
                // A failing before hook is only recorded, so the base task still runs afterwards.
                BeforeAfterRule.this.invokeBefore(description, errors);

                try {
                    base.run();
                    // The after hook runs only when the base task returned normally, and
                    // invokeAfter records the hook's own exception instead of letting it reach the
                    // catch clauses below.
                    BeforeAfterRule.this.invokeAfter(description, errors);
                } catch (AssumptionViolatedException e) {
                    // Assumption violations go into the list too, so the final check rethrows them
                    // once onFinished has run.
                    errors.add(e);
                    BeforeAfterRule.this.invokeAssumptionFailure(e, description, errors);
                } catch (Throwable e) {
                    errors.add(e);
                    BeforeAfterRule.this.invokeFailure(e, description, errors);
                } finally {
                    BeforeAfterRule.this.invokeFinished(description, errors);
                }

                // Throws nothing when the list is empty, the single error itself when there is
                // one, and a MultipleFailureException wrapping all of them otherwise.
                MultipleFailureException.assertEmpty(errors);
            }
        };
    }

    public void before(Description description) {
    }

    public final void invokeBefore(Description description, List<Throwable> errors) {
        try {
            this.before(description);
        } catch (Throwable t) {
            errors.add(t);
        }

    }

    public void onFailure(Throwable error, Description description) {
    }

    public final void invokeFailure(Throwable error, Description description, List<Throwable> errors) {
        try {
            this.onFailure(error, description);
        } catch (Throwable t) {
            errors.add(t);
        }

    }

    public void after(Description description) {
    }

    public final void invokeAfter(Description description, List<Throwable> errors) {
        try {
            this.after(description);
        } catch (Throwable t) {
            errors.add(t);
        }

    }

    public void onFinished(Description description) {
    }

    public final void invokeFinished(Description description, List<Throwable> errors) {
        try {
            this.onFinished(description);
        } catch (Throwable t) {
            errors.add(t);
        }

    }

    /**
     * Forwards to the deprecated onAssumptionViolated by default, so a subclass that overrides
     * either hook is still called.
     */
    public void onAssumptionFailure(org.junit.AssumptionViolatedException assumptionViolatedException, Description description) {
        this.onAssumptionViolated(assumptionViolatedException, description);
    }

    @Deprecated
    public void onAssumptionViolated(AssumptionViolatedException e, Description description) {
    }

    public final void invokeAssumptionFailure(AssumptionViolatedException e, Description description, List<Throwable> errors) {
        try {
            // The public JUnit exception is a subclass of the internal one, so only that subclass
            // goes through onAssumptionFailure and any other instance goes straight to
            // onAssumptionViolated.
            if (e instanceof org.junit.AssumptionViolatedException) {
                this.onAssumptionFailure((org.junit.AssumptionViolatedException)e, description);
            } else {
                this.onAssumptionViolated(e, description);
            }
        } catch (Throwable t) {
            errors.add(t);
        }

    }
}
