package app.core;

public interface ScopeProvider {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    PrimitiveValue provideScope();
}
