package app.core;

import java.io.IOException;

/** Protects TLS records one way and the other: encodes what is sent, decodes what is received. */
public interface TlsCipherPair {
    int getPlaintextLimit(int ciphertextLimit);

    byte[] encodeRecord(long seqNo, short type, byte[] plaintext, int offset, int len) throws IOException;

    byte[] decodeRecord(long seqNo, short type, byte[] ciphertext, int offset, int len) throws IOException;
}
