package app.core;

import java.io.IOException;

/**
 * Contract exposing a length as int and as long, where only the long form may throw IOException.
 */
public interface LengthProvider {
    public int getLength();


    public long getLongLength() throws IOException;
}
