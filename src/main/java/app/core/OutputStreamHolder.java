package app.core;

import java.io.OutputStream;

/**
 * The output field is public and mutable. Subclasses supply getOutputStream, which need not return
 * it.
 */
public abstract class OutputStreamHolder {
    public OutputStream output;

    public abstract OutputStream getOutputStream();

    public OutputStreamHolder(OutputStream outputStream) {
        this.output = outputStream;
    }
}
