/*
 * Contract for sending and receiving byte ranges within size limits; receive waits up to
 * waitMillis.
 */
package app.core;

import java.io.IOException;

public interface DatagramTransport {
    void close() throws IOException;

    int getReceiveLimit() throws IOException;

    int getSendLimit() throws IOException;

    int receive(byte[] buf, int off, int len, int waitMillis) throws IOException;

    void send(byte[] buf, int off, int len) throws IOException;
}
