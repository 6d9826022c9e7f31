package app.core;

import java.io.File;

/**
 * The MD5 digest of a file (see FileHasher), given as hex text.
 */
public final class HashUtils {
    private final String hex;

    private HashUtils(String hex) {
        this.hex = hex;
    }

    public static HashUtils of(String path) {
        return new HashUtils(FileHasher.computeMd5(new File(path)));
    }

    public String toHex() {
        return hex;
    }
}
