package app.core;

import java.io.InputStream;

/** Reads zip entries, decrypting with a password: zip4j's zip input stream. */
public class ZipEntryInputStream extends net.lingala.zip4j.io.inputstream.ZipInputStream {
    public ZipEntryInputStream(InputStream in, char[] password) {
        super(in, password);
    }
}
