/*
 * Moves InputStream data in chunks of DEFAULT_BUFFER_SIZE bytes. readAll and readAllLimited
 * collect a stream into a byte array through copy and copyLimited, readFully fills a caller's
 * buffer, and drain discards the rest of a stream. Each loop runs until read returns a negative
 * count, so a method consumes the stream to its end or to the requested length. None of these
 * methods closes a stream.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.spongycastle.util.io.StreamOverflowException;

/**
 * ClassName: StreamUtils
 * Description: 输入输出流读写工具
 */
public final class StreamUtils {

    /**
     * This field is public and not final, so changing it alters the chunk size of every later
     * copy, drain and read in this class.
     */
    public static int DEFAULT_BUFFER_SIZE = 4096;

    public static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        copy(input, bOut);

        return bOut.toByteArray();
    }

    public static byte[] readAllLimited(InputStream input, int limit) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        copyLimited(input, limit, bOut);

        return bOut.toByteArray();
    }

    public static int readFully(InputStream in, byte[] buf) throws IOException {
        return readFully(in, buf, 0, buf.length);
    }

    public static int readFully(InputStream input, byte[] buf, int off, int len)
            throws IOException {
        int totalRead = 0;
        while (totalRead < len) {
            int read = input.read(buf, off + totalRead, len - totalRead);
            // Stopping at end of stream means the returned count can be less than len, so callers
            // must compare it.
            if (read < 0) {
                break;
            }
            totalRead += read;
        }
        return totalRead;
    }

    public static void writeTo(ByteArrayOutputStream buffer, OutputStream out) throws IOException {
        buffer.writeTo(out);
    }

    public static void drain(InputStream inStr) throws IOException {
        byte[] tmp = new byte[DEFAULT_BUFFER_SIZE];
        while (inStr.read(tmp, 0, tmp.length) >= 0) {
        }
    }

    public static long copyLimited(
            InputStream inStream,
            long limit,
            OutputStream outStream) throws IOException {
        byte[] tmp = new byte[DEFAULT_BUFFER_SIZE];
        int bytes;
        long totalLimit = 0;

        while ((bytes = inStream.read(tmp, 0, tmp.length)) >= 0) {
            // The check happens before writing. For example, with a limit of 5000 a first
            // 4096-byte chunk passes; a following 1000-byte chunk finds only 904 bytes left and
            // throws, after the first chunk has already reached outStream.
            if ((limit - totalLimit) < bytes) {
                throw new StreamOverflowException("Data Overflow");
            }
            totalLimit += bytes;
            outStream.write(tmp, 0, bytes);
        }

        return totalLimit;
    }

    public static void copy(
            InputStream inStream,
            OutputStream outStream) throws IOException {
        byte[] tmp = new byte[DEFAULT_BUFFER_SIZE];
        int bytesRead;

        while ((bytesRead = inStream.read(tmp, 0, tmp.length)) >= 0) {
            outStream.write(tmp, 0, bytesRead);
        }
    }
}
