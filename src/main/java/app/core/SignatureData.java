package app.core;

/** A decoded signature that a SignatureCodec verifies. */
public interface SignatureData {
}
