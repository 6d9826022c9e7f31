package app.core;

public interface ScopeProvider {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    PrimitiveValue provideScope();

    /** The ASN.1 primitive form of this value. */
    default BaseAsn1Primitive toASN1Primitive() {
        return provideScope();
    }
}
