package app.core;

import java.io.IOException;

/** A tagged object met while parsing: its tag number, its object, and a parser for what it holds. */
public interface TaggedValue2 {
    int getTagNo();

    PrimitiveValue loadObject() throws IOException;

    ScopeProvider getObjectParser(int tag, boolean isExplicit) throws IOException;

    PrimitiveValue toASN1Primitive();
}
