/*
 * Writes to a stream through BaseStreamWriter with a new Encoder. The one-argument constructor
 * turns auto-flush on, and the four-argument constructor gives the encoder a buffer count and an
 * array.
 */
package app.core;

import java.io.OutputStream;

public class StreamWriter
    extends BaseStreamWriter
{
    public StreamWriter(OutputStream out)
    {
        this(out, true);
    }

    public StreamWriter(OutputStream out, boolean autoFlush)
    {
        super(out, new Encoder(false), autoFlush);
    }

    public StreamWriter(OutputStream out, boolean autoFlush, int bufferCount, byte[] buf)
    {
        super(out, new Encoder(bufferCount, buf), autoFlush);
    }
}
