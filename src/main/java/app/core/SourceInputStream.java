/*
 * Abstract input stream whose subclasses must accept a SourceSpec to read from.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public abstract class SourceInputStream
extends InputStream {
    public abstract void attachSource(SourceSpec source) throws IOException;
}
