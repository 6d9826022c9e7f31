/*
 * Abstract base whose getCode override returns the constant 9 for subclasses that do not override
 * it again.
 */
package app.core;

public abstract class CodeBase extends CodedElement {

    @Override
    public int getCode() {
        return 9;
    }
}
