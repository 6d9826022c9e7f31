package app.core;

/**
 * Producer that keeps an owner and an input and runs ComputationOwner.compute on them only when
 * invoked, repeating the work on each call.
 */
public class DeferredComputation implements Producer {
    public final ComputationOwner owner;
    public final ComputationInput input;

    public DeferredComputation(final ComputationOwner owner, final ComputationInput input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public Object invoke() {
         Object result = ComputationOwner.compute(this.owner, this.input);
        return result;
    }
}
