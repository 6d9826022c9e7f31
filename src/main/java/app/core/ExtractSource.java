package app.core;

import java.nio.charset.Charset;

/** The charset, buffer size and password charset an archive is read with: zip4j's config. */
public class ExtractSource extends net.lingala.zip4j.model.Zip4jConfig {
    public ExtractSource(Charset charset, int bufferSize, boolean useUtf8CharsetForPasswords) {
        super(charset, bufferSize, useUtf8CharsetForPasswords);
    }
}
