package app.core;

/**
 * Interface for decoding and verifying signatures.
 */
public interface SignatureCodec {
    /**
     * Decodes the provided byte array into SignatureData.
     *
     * @param rc The byte array representing the encoded signature.
     * @return The decoded SignatureData.
     */
    SignatureData decode(byte[] rc);

    /**
     * Verifies a given message against the provided signature data.
     *
     * @param sigData The signature data for verification.
     * @param message The message to be verified.
     * @return true if the signature is valid, false otherwise.
     */
    boolean verify(SignatureData sigData, byte[] message);
}
