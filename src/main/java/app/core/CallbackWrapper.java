/*
 * Adapts a Task to Transformer2. invoke casts its argument to Task and passes both tasks to
 * TaskRunner.run.
 */
package app.core;

public class CallbackWrapper implements Transformer2 {
    public final Task delegate;

    public CallbackWrapper(Task delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object receiver) {
        return TaskRunner.run(this.delegate, (Task)receiver);
    }
}
