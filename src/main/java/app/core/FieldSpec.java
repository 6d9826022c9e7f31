package app.core;

/** The defining polynomial of an extension field; its size is its degree. */
public interface FieldSpec {

    int getSize();
}
