/*
 * Carries no fields or behaviour; an instance holds nothing but its type.
 */
package app.device.model;

public final class EmptyStub {
    public EmptyStub() {
    }
}
