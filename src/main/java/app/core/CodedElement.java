package app.core;

/** An element identified by a numeric code. */
public abstract class CodedElement {
    public abstract int getCode();
}
