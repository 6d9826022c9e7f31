package app.core;

import java.io.InputStream;

/** Reads entries of an archive, decrypting them with the password: zip4j's zip input stream. */
public class DecryptingInputStream extends net.lingala.zip4j.io.inputstream.ZipInputStream {
    public DecryptingInputStream(InputStream in, char[] password, ExtractSource config) {
        super(in, password, config);
    }
}
