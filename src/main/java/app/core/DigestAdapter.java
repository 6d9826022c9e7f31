package app.core;

import java.security.MessageDigest;

/**
 * An adapter class which turns a {@linkplain DigestEngine} into a Java Security
 * {@link MessageDigest}.
 */
public class DigestAdapter extends MessageDigest {

    public DigestEngine engine;

    /**
     * Creates a wrapper for the specified digest.
     *
     * @param engine base digest.
     */
    public DigestAdapter(DigestEngine engine) {
        super(engine.getAlgorithmName());
        this.engine = engine;
    }

    @Override
    public byte[] engineDigest() {
        byte[] digest = new byte[engine.getDigestSize()];
        engine.doFinal(digest, 0);

        return digest;
    }

    @Override
    public void engineReset() {
        engine.reset();
    }

    @Override
    public void engineUpdate(byte b) {
        engine.update(b);
    }

    @Override
    public void engineUpdate(byte[] b, int off, int len) {
        engine.update(b, off, len);
    }
}
