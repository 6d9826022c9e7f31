package app.core;

import net.lingala.zip4j.exception.ZipException;

/** Runs the ZIP standard cipher over a buffer in place; gives back the number of bytes done. */
public interface Decrypter {
    int decrypt(byte[] buff, int start, int len) throws ZipException;

    int decrypt(byte[] buff) throws ZipException;
}
