package app.core;

/** A digest that also tells its internal block length in bytes. */
public interface ExtendedDigest extends Digest2 {

    int getByteLength();
}
